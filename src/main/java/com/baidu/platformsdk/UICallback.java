package com.baidu.platformsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a callback's answer on to the main thread.
 */
public final class UICallback {

    private UICallback() {
    }

    public static <T> ICallback<T> wrap(final ICallback<T> callback) {
        return (statusCode, msg, result) -> new Handler(Looper.getMainLooper())
                .post(() -> callback.onCallback(statusCode, msg, result));
    }
}
