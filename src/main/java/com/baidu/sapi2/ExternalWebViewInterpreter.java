/*
 * Passes the page's request to open another web view to the app's callback, with param 0 as the
 * default title and param 1 as the URL. With no callback nothing is opened; the page always gets
 * null.
 */
package com.baidu.sapi2;

class ExternalWebViewInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    ExternalWebViewInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.loadExternalWebViewCallback != null) {
            SapiWebView.LoadExternalWebViewResult result = new SapiWebView.LoadExternalWebViewResult();
            result.defaultTitle = command.getActionParams().get(0);
            result.externalUrl = command.getActionParams().get(1);
            this.webView.loadExternalWebViewCallback.loadExternalWebview(result);
        }

        return null;
    }
}
