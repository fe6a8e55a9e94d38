/*
 * Flattens the first action param, a JSON object string, into a string map and returns the
 * signature that the account service computes over that map with the web view's configured app
 * sign key.
 */
package com.baidu.sapi2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SignInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SignInterpreter(SapiWebView webView) {
        // The qualified super call binds this interpreter to the given web view as its enclosing
        // instance, because AbstractInterpreter is an inner class of SapiWebView.
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String paramsJson = command.getActionParams().get(0);
        Map<String, String> params = new HashMap<String, String>();

        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                // Non-string values such as numbers are stored in their string form, so every map
                // value is a string.
                String value = jsonObject.optString(key);
                params.put(key, value);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, and signing still runs on the pairs collected so
            // far, which may be none.
            e.printStackTrace();
        }

        return SapiAccountManager.getInstance().getAccountService().sign(params, this.webView.config.appSignKey);
    }
}
