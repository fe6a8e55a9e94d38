/*
 * When the birthday picker is cancelled without a choice, answers the page's pending prompt with
 * an empty string.
 */
package com.baidu.sapi2;

import android.content.DialogInterface;

class BirthdayCancelListener implements DialogInterface.OnCancelListener {
    final BirthdayInterpreter interpreter;

    BirthdayCancelListener(BirthdayInterpreter interpreter) {
        this.interpreter = interpreter;
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.interpreter.webView.promptResult.confirm("");
    }
}
