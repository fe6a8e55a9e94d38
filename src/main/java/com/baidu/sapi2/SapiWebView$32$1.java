package com.baidu.sapi2;

class SapiWebView$32$1 extends SapiWebView.BioScanFaceCallback.BioScanFaceResult {
    final SapiWebView$32 interpreter;

    SapiWebView$32$1(SapiWebView$32 interpreter) {
        this.interpreter = interpreter;
    }

    public void setScanFaceIdentifyResult(String result) {
        this.interpreter.webView.aL.confirm(result);
    }
}
