/*
 * Asks the app's photo callback to pick an image of the type the page sends, with an answer object
 * that confirms the prompt once data is ready.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.base.debug.Log;

class PickImageInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    PickImageInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        int pickImageType = 0;
        // A missing or non-numeric param 0 is logged and leaves type 0.
        try {
            pickImageType = Integer.parseInt(command.getActionParams().get(0));
        } catch (Exception e) {
            Log.e(e);
        }

        this.webView.pickPhotoCallback.onPickImage(pickImageType, new PickImageAnswer(this));
        return null;
    }
}
