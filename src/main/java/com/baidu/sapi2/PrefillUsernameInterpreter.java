/*
 * Reads param 0 as a JSON object, hands its "username" to the app's prefill callback, then
 * finishes the activity when "close" is "1"; the page gets null.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.base.debug.Log;

import org.json.JSONException;
import org.json.JSONObject;

class PrefillUsernameInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    PrefillUsernameInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String params = command.getActionParams().get(0);

        try {
            JSONObject jsonObject = new JSONObject(params);
            // optString gives "" when "username" is absent.
            String userName = jsonObject.optString("username");
            // A missing "close" counts as "0"; a JSON number 1 is read as "1" and closes too.
            boolean close = jsonObject.optString("close", "0").equals("1");
            SapiWebView.PreFillUserNameCallback.PreFillUserNameResult result = new SapiWebView.PreFillUserNameCallback.PreFillUserNameResult();
            result.userName = userName;
            if (this.webView.preFillUserNameCallback != null) {
                this.webView.preFillUserNameCallback.onPreFillUserName(result);
            }

            if (close) {
                this.webView.finish();
            }
        } catch (JSONException e) {
            Log.e(e);
        }

        return null;
    }
}
