/*
 * Answers the page with a JSON object holding the stored living-check user name and query result,
 * each "" when never saved, e.g. {"livinguname":"","queryRes":""}.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.base.debug.Log;

import org.json.JSONObject;

class LivingDataInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    LivingDataInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        JSONObject result = new JSONObject();

        try {
            result.put("livinguname", SapiSystemPreferences.getInstance(this.webView.getContext()).getLivingUname());
            result.put("queryRes", SapiSystemPreferences.getInstance(this.webView.getContext()).getLivingQueryRes());
        } catch (Exception e) {
            Log.e(e);
        }

        // Confirmed here because the view leaves this command to its interpreter; if a put fails,
        // the object sent lacks the keys after it.
        this.webView.promptResult.confirm(result.toString());
        return null;
    }
}
