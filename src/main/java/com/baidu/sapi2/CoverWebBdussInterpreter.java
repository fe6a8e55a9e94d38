/*
 * On the page's cover-bduss command, offers the app's callback the BDUSS that
 * SapiUtils.getCookieBduss reads, with a WebBdussCookieSetter as the result it answers through;
 * the page gets null.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.utils.SapiUtils;

class CoverWebBdussInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    CoverWebBdussInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String bduss = SapiUtils.getCookieBduss();
        if (this.webView.coverWebBdussCallback != null) {
            this.webView.coverWebBdussCallback.onCoverBduss(bduss, new WebBdussCookieSetter(this));
        }

        return null;
    }
}
