/*
 * Pairs the activity class that AssistActivity starts with the callback that receives that
 * screen's outcome. invoke forwards a status and message with a null result, and does nothing when
 * no callback was given.
 */
package com.baidu.platformsdk;

import android.app.Activity;

/**
 * The screen AssistActivity opens and the callback that gets the screen's result.
 */
public final class CallbackInvoker {
    private final ICallback<Void> callback;
    private final Class<? extends Activity> target;

    public CallbackInvoker(ICallback<Void> callback, Class<? extends Activity> target) {
        this.callback = callback;
        this.target = target;
    }

    public Class<? extends Activity> getTarget() {
        return target;
    }

    public void invoke(int statusCode, String msg) {
        if (callback != null) {
            callback.onCallback(statusCode, msg, null);
        }
    }
}
