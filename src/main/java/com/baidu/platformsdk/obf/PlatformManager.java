/*
 * Singleton holding the app key, channel, package name and uid-preference type that each
 * AccountRequest constructor adds as parameters. It also holds the AppConfig that beginSession
 * stores from a login answer and that other classes read.
 */
package com.baidu.platformsdk.obf;

import android.content.Context;

/**
 * The app's identity that every account request carries, and the app's configuration the
 * account server answers with a login.
 */
public final class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();
    String appKey;
    String channel;
    String packageName;
    int uidPreferType;
    /**
     * Volatile so that readers on other threads see the latest config. It stays null until the
     * first login answer.
     */
    private volatile AppConfig appConfig;

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int appId, String appKey, SessionManager sessionManager) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUidPreferType(int uidPreferType) {
        this.uidPreferType = uidPreferType;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }
}
