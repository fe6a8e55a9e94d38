package com.baidu.sapi2;

import com.baidu.sapi2.base.debug.Log;

class SapiWebView$18 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$18(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int pickImageType = 0;
        try {
            pickImageType = Integer.parseInt((String) command.getActionParams().get(0));
        } catch (Exception e) {
            Log.e(e);
        }

        this.webView.ab.onPickImage(pickImageType, new SapiWebView$18$1(this));
        return null;
    }
}
