package com.baidu.sapi2;

class SapiWebView$18$1 extends SapiWebView.PickPhotoResult {
    final SapiWebView$18 interpreter;

    SapiWebView$18$1(SapiWebView$18 interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setImageData(String imagedata) {
        if (this.interpreter.webView.aL != null) {
            this.interpreter.webView.aL.confirm(imagedata);
        }

    }
}
