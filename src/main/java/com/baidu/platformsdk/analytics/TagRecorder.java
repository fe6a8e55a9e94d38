/*
 * Sends each tag's id and extra JSON to /account/tag through RequestManager, but only while the
 * flag is set. init sets the flag and destroy clears it. The server's answer is ignored.
 */
package com.baidu.platformsdk.analytics;

import android.content.Context;

import com.baidu.platformsdk.ICallback;
import com.baidu.platformsdk.obf.AccountRequest;
import com.baidu.platformsdk.obf.RequestManager;

/**
 * Reports tags to the account server between init and destroy; tags outside that are dropped.
 */
public final class TagRecorder {
    /**
     * Volatile so that onTag on another thread sees an init or destroy at once.
     */
    private static volatile boolean recording;

    public static void init(Context context) {
        recording = true;
    }

    public static void onTag(Context context, TagBuilder tag) {
        if (recording) {
            RequestManager.getInstance().execute(new AccountRequest<Void>("/account/tag").put("tag", tag.id)
                    .put("extra", tag.extra), new ICallback<Void>() {
                @Override
                public void onCallback(int statusCode, String msg, Void result) {
                }
            });
        }
    }

    public static void destroy() {
        recording = false;
    }
}
