package com.baidu.sapi2;

class SmsCodeWaitInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SmsCodeWaitInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        SapiWebView.access$7400(this.webView, this.webView.aB);
        this.webView.aB.a = (String) command.getActionParams().get(0);
        this.webView.aB.b = (String) command.getActionParams().get(1);
        this.webView.aB.postDelayed(this.webView.aC, 15000L);
        return null;
    }
}
