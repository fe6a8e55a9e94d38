/*
 * Passes the page's biometrics identification command to the app's four-argument callback, with an
 * answer object that confirms the prompt once the app has a token.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

class BiometricsIdentificationInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    BiometricsIdentificationInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int identifyType = Integer.parseInt(command.getActionParams().get(0));
        int withPrePicture = 0;
        String bduss = "pp";
        // Only param 0 is required; e.g. ["2"] gives withPrePicture 0 and bduss "pp",
        // ["2","1","b"] gives 1 and "b".
        if (command.getActionParams().size() > 1) {
            withPrePicture = Integer.parseInt(command.getActionParams().get(1));
        }

        if (command.getActionParams().size() > 2) {
            bduss = command.getActionParams().get(2);
        }

        // An empty param 2 also becomes "pp".
        if (TextUtils.isEmpty(bduss)) {
            bduss = "pp";
        }

        if (this.webView.biometricsIdentifyCallback != null) {
            this.webView.biometricsIdentifyCallback.onBiometricsIdentify(identifyType, withPrePicture, bduss, new BiometricsIdentificationAnswer(this));
        }

        return null;
    }
}
