package com.baidu.sapi2;

import com.baidu.sapi2.utils.SapiUtils;

class SapiWebView$28 extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SapiWebView$28(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String bduss = SapiUtils.getCookieBduss();
        if (this.webView.ai != null) {
            this.webView.ai.onCoverBduss(bduss, new SapiWebView$28$1(this));
        }

        return null;
    }
}
