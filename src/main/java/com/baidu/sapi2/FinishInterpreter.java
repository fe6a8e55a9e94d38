package com.baidu.sapi2;

class FinishInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    FinishInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        // access$7600 is called with aK before finish() runs.
        SapiWebView.access$7600(this.webView, this.webView.inputMethodManager);
        this.webView.finish();
        return null;
    }
}
