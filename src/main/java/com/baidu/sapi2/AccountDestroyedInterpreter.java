/*
 * Handles the page's account-destroyed command: if the app set a callback it is told first, with
 * an empty result, then the hosting activity is finished either way and the page gets null.
 */
package com.baidu.sapi2;

class AccountDestroyedInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    AccountDestroyedInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.accountDestroyCallback != null) {
            SapiWebView.AccountDestoryCallback.AccountDestoryResult result = new SapiWebView.AccountDestoryCallback.AccountDestoryResult();
            this.webView.accountDestroyCallback.onAccountDestory(result);
        }

        this.webView.finish();
        return null;
    }
}
