package com.baidu.sapi2;

class LeftBtnInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    LeftBtnInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        this.webView.aP = Integer.parseInt((String) command.getActionParams().get(0));
        if (this.webView.ao != null) {
            this.webView.ao.onLeftBtnVisible(this.webView.aP);
        }

        return null;
    }
}
