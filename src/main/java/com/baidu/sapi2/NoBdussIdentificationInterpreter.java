/*
 * Passes the page's no-bduss identification command to the app's six-argument callback, with user
 * name and ID card, plus an answer object that confirms the prompt later.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

class NoBdussIdentificationInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    NoBdussIdentificationInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int identifyType = Integer.parseInt(command.getActionParams().get(0));
        String userName = command.getActionParams().get(1);
        String idCard = command.getActionParams().get(2);
        int withPrePicture = 0;
        String bduss = "pp";
        // Params 0 to 2 are required, 3 and 4 optional; e.g. ["1","u","c"] gives withPrePicture 0
        // and bduss "pp", while ["1","u","c","1",""] gives 1 and, after the empty check, "pp".
        if (command.getActionParams().size() > 3) {
            withPrePicture = Integer.parseInt(command.getActionParams().get(3));
        }

        if (command.getActionParams().size() > 4) {
            bduss = command.getActionParams().get(4);
        }

        if (TextUtils.isEmpty(bduss)) {
            bduss = "pp";
        }

        if (this.webView.biometricsIdentifyCallback != null) {
            this.webView.biometricsIdentifyCallback.onBiometricsIdentify(identifyType, withPrePicture, userName, idCard, bduss, new NoBdussIdentificationAnswer(this));
        }

        return null;
    }
}
