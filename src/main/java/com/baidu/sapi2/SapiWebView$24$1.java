package com.baidu.sapi2;

class SapiWebView$24$1 extends SapiWebView.BiometricsIdentifyResult {
    final SapiWebView$24 interpreter;

    SapiWebView$24$1(SapiWebView$24 interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.aL != null) {
            this.interpreter.webView.aL.confirm(token);
        }

    }
}
