/*
 * Hands the page's other-login command to the app's handler; with no handler set it only answers
 * the page null.
 */
package com.baidu.sapi2;

class OtherLoginInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    OtherLoginInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        if (this.webView.otherLoginHandler != null) {
            this.webView.otherLoginHandler.handleOtherLogin();
        }
        return null;
    }
}
