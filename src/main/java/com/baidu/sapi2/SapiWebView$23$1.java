package com.baidu.sapi2;

class SapiWebView$23$1 extends SapiWebView.BiometricsIdentifyResult {
    final SapiWebView$23 interpreter;

    SapiWebView$23$1(SapiWebView$23 interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.aL != null) {
            this.interpreter.webView.aL.confirm(token);
        }

    }
}
