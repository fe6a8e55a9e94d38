/*
 * Ends the page's SMS code wait by passing the web view and its SMS receiver to
 * SapiWebView.stopSmsWait, and returns nothing to the page.
 */
package com.baidu.sapi2;

class SmsCodeStopInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SmsCodeStopInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        SapiWebView.stopSmsWait(this.webView, this.webView.smsReceiver);
        return null;
    }
}
