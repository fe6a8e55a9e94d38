package com.baidu.sapi2;

import android.content.DialogInterface;

class SapiWebView$16$2 implements DialogInterface.OnCancelListener {
    final SapiWebView$16 interpreter;

    SapiWebView$16$2(SapiWebView$16 interpreter) {
        this.interpreter = interpreter;
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.interpreter.webView.aL.confirm("");
    }
}
