/*
 * Confirms the pending prompt of the plain biometrics command with the token the app's check
 * produced; without a held prompt nothing is sent.
 */
package com.baidu.sapi2;

class BiometricsIdentificationAnswer extends SapiWebView.BiometricsIdentifyResult {
    final BiometricsIdentificationInterpreter interpreter;

    BiometricsIdentificationAnswer(BiometricsIdentificationInterpreter interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.promptResult != null) {
            this.interpreter.webView.promptResult.confirm(token);
        }

    }
}
