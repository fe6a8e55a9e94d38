/*
 * Answers "1" when the app's forget-password callback says it handled the request, else "0", which
 * is also the answer when no callback is set.
 */
package com.baidu.sapi2;

class ForgetPwdInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    ForgetPwdInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        boolean hasHandled = false;
        if (this.webView.forgetPwdCallback != null) {
            hasHandled = this.webView.forgetPwdCallback.onForgetPwd();
        }

        return hasHandled ? "1" : "0";
    }
}
