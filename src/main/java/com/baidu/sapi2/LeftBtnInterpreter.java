/*
 * Stores the page's left-button value, param 0 parsed as an integer, on the view and hands it to
 * the app's callback if one is set; the page gets null.
 */
package com.baidu.sapi2;

class LeftBtnInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    LeftBtnInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        this.webView.leftBtnVisible = Integer.parseInt(command.getActionParams().get(0));
        if (this.webView.leftBtnVisibleCallback != null) {
            this.webView.leftBtnVisibleCallback.onLeftBtnVisible(this.webView.leftBtnVisible);
        }

        return null;
    }
}
