package com.baidu.sapi2;

class SapiWebView$13 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$13(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        SapiWebView.access$7500(this.webView, this.webView.aI);
        return null;
    }
}
