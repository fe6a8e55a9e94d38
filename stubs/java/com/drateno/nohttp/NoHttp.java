/*
 * Replacement of the outside HTTP library's entry point (com.drateno.nohttp), which no registry
 * serves: string requests carried out with java.net.HttpURLConnection.
 */
package com.drateno.nohttp;

import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NoHttp {

	public static Request<String> createStringRequest(String url) {
		return createStringRequest(url, RequestMethod.GET);
	}

	public static Request<String> createStringRequest(String url, RequestMethod method) {
		return new Request<String>(url, method) {
			@Override
			public String parseResponse(byte[] body) {
				return new String(body, StandardCharsets.UTF_8);
			}
		};
	}

	/**
	 * Carries the request out on this thread. A 2xx answer succeeds with its parsed body; another
	 * status or an I/O failure gives a failed response.
	 */
	public static <T> Response<T> startRequestSync(Request<T> request) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(request.url()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod(request.getRequestMethod().name());
			if (request.getDefineRequestBody() != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", request.getContentType());
				try (OutputStream out = conn.getOutputStream()) {
					out.write(request.getDefineRequestBody().getBytes(StandardCharsets.UTF_8));
				}
			}
			int code = conn.getResponseCode();
			if (code < 200 || code >= 300) {
				return new Response<T>(code, null);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = conn.getInputStream()) {
				in.transferTo(body);
			}
			return new Response<T>(code, request.parseResponse(body.toByteArray()));
		} catch (Exception e) {
			return new Response<T>(-1, null);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
