package com.baidu.sapi2;

class SapiWebView$10 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$10(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.M != null) {
            this.webView.M.handleFastReg();
        } else {
            this.webView.loadFastReg();
        }

        return null;
    }
}
