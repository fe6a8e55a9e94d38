/*
 * Hands the first action parameter, a phone number, to the view's phoneNumberExistCallback when
 * one is set; the page always gets null back.
 */
package com.baidu.sapi2;

class PhoneNumberExistInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    PhoneNumberExistInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        String phoneNumber = command.getActionParams().get(0);
        if (this.webView.phoneNumberExistCallback != null) {
            this.webView.phoneNumberExistCallback.onPhoneNumberExist(phoneNumber);
        }
        return null;
    }
}
