/*
 * Lets the app's biometrics check answer the auth-token command's pending prompt with its token;
 * when no prompt is held, the token is dropped.
 */
package com.baidu.sapi2;

class AuthTokenIdentificationAnswer extends SapiWebView.BiometricsIdentifyResult {
    final AuthTokenIdentificationInterpreter interpreter;

    AuthTokenIdentificationAnswer(AuthTokenIdentificationInterpreter interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setIdentifyToken(String token) {
        if (this.interpreter.webView.promptResult != null) {
            this.interpreter.webView.promptResult.confirm(token);
        }

    }
}
