/*
 * Starts the SMS code wait on the web view's SMS handler and stores the first two action params on
 * that handler as jsCallback and keyword, so the command needs at least two params.
 */
package com.baidu.sapi2;

class SmsCodeWaitInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SmsCodeWaitInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        SapiWebView.startSmsWait(this.webView, this.webView.smsHandler);
        this.webView.smsHandler.jsCallback = command.getActionParams().get(0);
        this.webView.smsHandler.keyword = command.getActionParams().get(1);
        // The web view's smsWaitTimeout task is posted to run on smsHandler 15 seconds (15000 ms)
        // later.
        this.webView.smsHandler.postDelayed(this.webView.smsWaitTimeout, 15000L);
        return null;
    }
}
