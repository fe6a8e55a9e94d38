package com.baidu.sapi2;

class SapiWebView$9 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$9(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        // Always returns null to the page after calling back().
        this.webView.back();
        return null;
    }
}
