/*
 * Replacement of the outside HTTP library's request (com.drateno.nohttp.rest), which no registry serves.
 */
package com.drateno.nohttp.rest;

import com.drateno.nohttp.RequestMethod;

public abstract class Request<T> {

	private final String url;

	private final RequestMethod method;

	private String body;

	private String contentType;

	protected Request(String url, RequestMethod method) {
		this.url = url;
		this.method = method;
	}

	public void setDefineRequestBody(String body, String contentType) {
		this.body = body;
		this.contentType = contentType;
	}

	public String url() {
		return url;
	}

	public RequestMethod getRequestMethod() {
		return method;
	}

	public String getDefineRequestBody() {
		return body;
	}

	public String getContentType() {
		return contentType;
	}

	public abstract T parseResponse(byte[] body);

}
