/*
 * Posts each AccountRequest's parameters as a URL-encoded form to srvBaseUrl plus its path, on a
 * new thread, then reads the JSON answer's code, msg and data. A zero code passes the data through
 * request.parse. Code 1001 first clears the session through SessionManager.onLoginInvalid. Any
 * exception, including a body that is not JSON or an answer without a code, becomes code -1 with
 * the exception's message.
 */
package com.baidu.platformsdk.obf;

import com.baidu.platformsdk.ICallback;
import com.baidu.platformsdk.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends requests to the account server, each on its own thread; the callback gets the answer's
 * code, message and data there (-1 when the server can't be reached). Code 1001 means the login
 * is no longer valid, which the session manager is told.
 */
public final class RequestManager {
    public static final int CODE_LOGIN_INVALID = 1001;
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public <T> void execute(final AccountRequest<T> request, final ICallback<T> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String msg;
                T result = null;
                try {
                    // The whole exchange is caught below, including network errors and HTTP error
                    // statuses that make getInputStream throw.
                    JSONObject answer = new JSONObject(post(SdkState.srvBaseUrl + request.path, request.params));
                    code = answer.getInt("code");
                    msg = answer.optString("msg");
                    if (code == 0) {
                        // optJSONObject gives null when data is missing or not an object, so the
                        // result can be null even on success.
                        result = request.parse(answer.optJSONObject("data"));
                    } else if (code == CODE_LOGIN_INVALID) {
                        SessionManager.getInstance().onLoginInvalid(code, msg);
                    }
                } catch (Exception e) {
                    Logger.info("RequestManager", request.path + ": " + e);
                    code = -1;
                    // String.valueOf turns an exception without a message into the text "null".
                    msg = String.valueOf(e.getMessage());
                }
                // Runs on the worker thread, so callers that touch views wrap the callback with
                // UICallback.
                callback.onCallback(code, msg, result);
            }
        }).start();
    }

    static String post(String url, Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Keys follow LinkedHashMap insertion order, with the app's own parameters first.
            // Values are form-encoded in UTF-8, while keys are appended as they are. For example,
            // appid=7 and name="a b" give "appid=7&name=a+b".
            body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each wait up to 10 seconds before throwing.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
