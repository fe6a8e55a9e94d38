package com.baidu.sapi2;

import android.text.TextUtils;

class NoBdussIdentificationInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    NoBdussIdentificationInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int identifyType = Integer.parseInt((String) command.getActionParams().get(0));
        String userName = (String) command.getActionParams().get(1);
        String idCard = (String) command.getActionParams().get(2);
        int withPrePicture = 0;
        String bduss = "pp";
        if (command.getActionParams().size() > 3) {
            withPrePicture = Integer.parseInt((String) command.getActionParams().get(3));
        }

        if (command.getActionParams().size() > 4) {
            bduss = ((String) command.getActionParams().get(4)).toString();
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
