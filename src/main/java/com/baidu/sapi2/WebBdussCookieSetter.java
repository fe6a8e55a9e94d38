/*
 * Given a BDUSS value, stores it as a cookie through SapiWebView.setBdussCookie with the web
 * view's context, then reloads the web view so the page loads again with the new cookie.
 */
package com.baidu.sapi2;

class WebBdussCookieSetter extends SapiWebView.CoverWebBdussResult {
    final CoverWebBdussInterpreter interpreter;

    WebBdussCookieSetter(CoverWebBdussInterpreter interpreter) {
        // Binds the interpreter's web view as the enclosing instance of the inner
        // CoverWebBdussResult class.
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setWebBduss(String bduss) {
        SapiWebView.setBdussCookie(this.interpreter.webView, this.interpreter.webView.getContext(), bduss);
        this.interpreter.webView.reload();
    }
}
