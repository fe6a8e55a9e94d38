package com.baidu.platformsdk.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * Sets the utilities up for the app: debug logging when the app is debuggable.
 */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        Logger.debug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
