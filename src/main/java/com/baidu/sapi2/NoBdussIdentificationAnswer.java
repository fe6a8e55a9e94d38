/*
 * Confirms the pending prompt of the no-bduss biometrics command with the app's token; nothing is
 * sent when no prompt is held.
 */
package com.baidu.sapi2;

class NoBdussIdentificationAnswer extends SapiWebView.BiometricsIdentifyResult {
    final NoBdussIdentificationInterpreter interpreter;

    NoBdussIdentificationAnswer(NoBdussIdentificationInterpreter interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.promptResult != null) {
            this.interpreter.webView.promptResult.confirm(token);
        }

    }
}
