package com.baidu.sapi2;

class FastRegInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    FastRegInterpreter(SapiWebView webView) {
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
