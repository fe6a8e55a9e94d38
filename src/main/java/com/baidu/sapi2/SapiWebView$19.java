package com.baidu.sapi2;

class SapiWebView$19 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$19(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.am != null) {
            this.webView.am.onBdussChange();
        } else {
            this.webView.k();
        }

        return null;
    }
}
