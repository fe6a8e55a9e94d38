/*
 * Confirms the pending prompt of the pick-image command with the image data the app chose; nothing
 * is sent without a held prompt.
 */
package com.baidu.sapi2;

class PickImageAnswer extends SapiWebView.PickPhotoResult {
    final PickImageInterpreter interpreter;

    PickImageAnswer(PickImageInterpreter interpreter) {
        interpreter.webView.super();
        this.interpreter = interpreter;
    }

    public void setImageData(String imagedata) {
        if (this.interpreter.webView.promptResult != null) {
            this.interpreter.webView.promptResult.confirm(imagedata);
        }

    }
}
