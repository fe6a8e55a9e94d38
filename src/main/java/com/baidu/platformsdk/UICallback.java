/*
 * Wraps an ICallback so that each answer, on whatever thread it arrives, is posted to the main
 * looper and delivered there with the same status, message and result. It is used around
 * RequestManager callbacks, which otherwise run on worker threads.
 */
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
        return new ICallback<T>() {
            @Override
            public void onCallback(final int statusCode, final String msg, final T result) {
                // Each answer is posted separately, so the wrapped callback runs later, after this
                // onCallback has returned.
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onCallback(statusCode, msg, result);
                            }
                        });
            }
        };
    }
}
