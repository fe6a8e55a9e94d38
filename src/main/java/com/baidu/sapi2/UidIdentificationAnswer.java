/*
 * The face-scan result object that UidIdentificationInterpreter hands to the callback; setting a
 * result passes that string to the web view's promptResult.confirm.
 */
package com.baidu.sapi2;

class UidIdentificationAnswer extends SapiWebView.BioScanFaceCallback.BioScanFaceResult {
    final UidIdentificationInterpreter interpreter;

    UidIdentificationAnswer(UidIdentificationInterpreter interpreter) {
        this.interpreter = interpreter;
    }

    public void setScanFaceIdentifyResult(String result) {
        this.interpreter.webView.promptResult.confirm(result);
    }
}
