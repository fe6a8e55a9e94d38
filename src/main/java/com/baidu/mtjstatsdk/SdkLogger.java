package com.baidu.mtjstatsdk;

import android.util.Log;

/**
 * The SDK's log lines, written to the Android log under the given tag.
 */
public final class SdkLogger
{
    public static void log(String tag, String message)
    {
        Log.d(tag, message);
    }

    public static void error(String tag, String message)
    {
        Log.e(tag, message);
    }

    public static void warn(String tag, String message)
    {
        Log.w(tag, message);
    }

    public static void info(String tag, String message)
    {
        Log.i(tag, message);
    }
}
