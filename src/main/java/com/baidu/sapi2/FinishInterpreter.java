/*
 * Hides the soft keyboard, then finishes the hosting activity if the view sits in one; the page
 * always gets null.
 */
package com.baidu.sapi2;

class FinishInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    FinishInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        SapiWebView.hideSoftInput(this.webView, this.webView.inputMethodManager);
        this.webView.finish();
        return null;
    }
}
