package com.baidu.sapi2;

class ForgetPwdInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    ForgetPwdInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        boolean hasHandled = false;
        if (this.webView.I != null) {
            hasHandled = this.webView.I.onForgetPwd();
        }

        return hasHandled ? "1" : "0";
    }
}
