/*
 * Turns the page's auth-token identification command into a call on the app's five-argument
 * biometrics callback, passing an answer object that later confirms the prompt with the token.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

class AuthTokenIdentificationInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    AuthTokenIdentificationInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int identifyType = Integer.parseInt(command.getActionParams().get(0));
        String identifyContent = command.getActionParams().get(1);
        int withPrePicture = 0;
        String bduss = "pp";
        // Params 0 and 1 are required, 2 and 3 optional; e.g. ["1","t"] gives withPrePicture 0 and
        // bduss "pp", ["1","t","1","b"] gives 1 and "b".
        if (command.getActionParams().size() > 2) {
            withPrePicture = Integer.parseInt(command.getActionParams().get(2));
        }

        if (command.getActionParams().size() > 3) {
            bduss = command.getActionParams().get(3);
        }

        // An empty param 3 also falls back to "pp".
        if (TextUtils.isEmpty(bduss)) {
            bduss = "pp";
        }

        if (this.webView.biometricsIdentifyCallback != null) {
            this.webView.biometricsIdentifyCallback.onBiometricsIdentify(identifyType, withPrePicture, identifyContent, bduss, new AuthTokenIdentificationAnswer(this));
        }

        return null;
    }
}
