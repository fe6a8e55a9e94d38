package com.baidu.sapi2;

class SapiWebView$25$1 extends SapiWebView.BiometricsIdentifyResult {
    final SapiWebView$25 interpreter;

    SapiWebView$25$1(SapiWebView$25 interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.aL != null) {
            this.interpreter.webView.aL.confirm(token);
        }

    }
}
