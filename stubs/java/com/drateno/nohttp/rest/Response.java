/*
 * Replacement of the outside HTTP library's response (com.drateno.nohttp.rest), which no registry serves.
 */
package com.drateno.nohttp.rest;

public class Response<T> {

	private final int responseCode;

	private final T result;

	public Response(int responseCode, T result) {
		this.responseCode = responseCode;
		this.result = result;
	}

	/**
	 * True for a 2xx answer; -1 stands for no answer at all.
	 */
	public boolean isSucceed() {
		return responseCode >= 200 && responseCode < 300;
	}

	/**
	 * The parsed body, null when the request failed.
	 */
	public T get() {
		return result;
	}

}
