/*
 * Holds one process-wide statistics session and sends each tracked event as an AccountRequest to
 * "/account/event", carrying the session's device, analytics key (as "mta") and version.
 * startSession fills those fields, so events sent before it carry nulls for them.
 */
package com.baidu.platformsdk.utils;

import android.content.Context;

import com.baidu.platformsdk.ICallback;
import com.baidu.platformsdk.obf.AccountRequest;
import com.baidu.platformsdk.obf.RequestManager;

/**
 * The statistics session: each event goes to the account server with the session's device,
 * analytics key and SDK version.
 */
public final class StatTracker {
    private static StatTracker instance;
    private String deviceInfo;
    private String appKey;
    private String version;

    /**
     * Lazily created under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized StatTracker getInstance(Context context) {
        if (instance == null) {
            instance = new StatTracker();
        }
        return instance;
    }

    public void startSession(String deviceInfo, String appKey, String version) {
        this.deviceInfo = deviceInfo;
        this.appKey = appKey;
        this.version = version;
    }

    public void trackEvent(String event) {
        RequestManager.getInstance().execute(new AccountRequest<Void>("/account/event").put("event", event)
                .put("device", deviceInfo).put("mta", appKey).put("version", version), new ICallback<Void>() {
            // The answer's status, message and result are all ignored.
            @Override
            public void onCallback(int statusCode, String msg, Void result) {
            }
        });
    }
}
