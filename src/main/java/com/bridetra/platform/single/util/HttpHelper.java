/*
 * Sends the params as a URL-encoded form body to SERVER_URL plus path and returns the response
 * body decoded as UTF-8. Connection failures and HTTP error statuses reach the caller as
 * IOException. The connection is disconnected in every case.
 */
package com.bridetra.platform.single.util;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Form POST to the SDK's server (DKSingleSDKSettings.SERVER_URL); answers the body.
 */
public class HttpHelper {
	public static String post(String path, Map<String, String> params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : params.entrySet()) {
			// Values are encoded but keys are not, and a null value becomes empty, so {a=1,
			// b=null} gives a=1&b= in the map's iteration order.
			body.append(body.length() > 0 ? "&" : "").append(e.getKey()).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(DKSingleSDKSettings.SERVER_URL + path).openConnection();
		// Ten seconds each for connecting and for reading.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try {
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// Copies the body in 1024-byte chunks until read stops returning data.
			for (int n; (n = in.read(buf)) > 0; ) {
				answer.write(buf, 0, n);
			}
			in.close();
			return answer.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}
}
