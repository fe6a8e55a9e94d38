/*
 * Answers "1" or "0" to the page's question of whether the web view can handle the method named in
 * the first action param.
 */
package com.baidu.sapi2;

class SupportInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SupportInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        boolean supported;
        // The first param must be non-null, because equals is called on it.
        String method = command.getActionParams().get(0);
        // biometric commands are supported only when the matching callback is set
        if (method.equals("sapi_biometrics_identification_with_uid")) {
            supported = this.webView.bioScanFaceCallback != null;
        } else if (method.equals("sapi_biometrics_identification") || method.equals("sapi_biometrics_identification_no_bduss") || method.equals("sapi_biometrics_identification_with_authtoken")) {
            supported = this.webView.biometricsIdentifyCallback != null;
        } else {
            // Any other method counts as supported only when its name is a key of the web view's
            // interpreters map.
            supported = this.webView.interpreters.containsKey(method);
        }
        return supported ? "1" : "0";
    }
}
