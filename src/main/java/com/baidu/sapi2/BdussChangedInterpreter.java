/*
 * On the page's bduss-changed command the app's callback reacts or, with no callback set, the
 * current page reloads; the page always gets null.
 */
package com.baidu.sapi2;

class BdussChangedInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    BdussChangedInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.bdussChangeCallback != null) {
            this.webView.bdussChangeCallback.onBdussChange();
        } else {
            this.webView.reloadPage();
        }

        return null;
    }
}
