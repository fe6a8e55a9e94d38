/*
 * Passes the page's new title, the first action param, to the web view's title-change callback
 * when one is set.
 */
package com.baidu.sapi2;

class TitleChangeInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    TitleChangeInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        // The title is read before the callback check, so a command without params throws even
        // when no callback is set.
        String title = command.getActionParams().get(0);
        if (this.webView.titleChangeCallback != null) {
            this.webView.titleChangeCallback.onTitleChange(title);
        }

        return null;
    }
}
