/*
 * Handles the web page's back command by calling the view's back() and always answers the page
 * with null.
 */
package com.baidu.sapi2;

class BackInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    BackInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        this.webView.back();
        return null;
    }
}
