package com.baidu.platformsdk.utils;

import android.util.Log;

/**
 * The SDK's log: debug lines only while the app is debuggable (AppInitializer tells).
 */
public final class Logger {
    static boolean debug;

    public static void debug(String tag, String message) {
        if (debug) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
