package com.drateno.android.ops.net;

public class Yodo1SDKResponse {

	private final String responseString;

	public Yodo1SDKResponse(String responseString) {
		this.responseString = responseString;
	}

	/**
	 * The answer's body, null when there is none (the request failed).
	 */
	public String getResponseString() {
		return responseString;
	}

}
