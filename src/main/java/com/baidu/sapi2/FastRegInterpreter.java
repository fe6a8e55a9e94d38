/*
 * Lets the app's handler run fast registration or, with none set, loads the passport site's
 * "/fastreg" page in this view; the page gets null.
 */
package com.baidu.sapi2;

class FastRegInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    FastRegInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.fastRegHandler != null) {
            this.webView.fastRegHandler.handleFastReg();
        } else {
            this.webView.loadFastReg();
        }

        return null;
    }
}
