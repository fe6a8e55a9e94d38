/*
 * Answers the page with the phone number to prefill: "" when the config forbids it, otherwise the
 * configured number if valid, else the device's own.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.utils.SapiUtils;

class PresetPhoneInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    PresetPhoneInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String presetPhoneNumber = this.webView.config.forbidPresetPhoneNumber ? "" : (SapiUtils.isValidPhoneNumber(this.webView.config.presetPhoneNumber) ? this.webView.config.presetPhoneNumber : this.webView.getDevicePhoneNumber());
        // The device number isn't validated above; this turns it into "" when invalid.
        if (!SapiUtils.isValidPhoneNumber(presetPhoneNumber)) {
            presetPhoneNumber = "";
        }

        return presetPhoneNumber;
    }
}
