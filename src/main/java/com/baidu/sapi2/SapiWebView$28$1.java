package com.baidu.sapi2;

class SapiWebView$28$1 extends SapiWebView.CoverWebBdussResult {
    final SapiWebView$28 interpreter;

    SapiWebView$28$1(SapiWebView$28 interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setWebBduss(String bduss) {
        SapiWebView.access$7300(this.interpreter.webView, this.interpreter.webView.getContext(), bduss);
        this.interpreter.webView.reload();
    }
}
