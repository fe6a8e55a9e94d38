/*
 * Logs a throwable at error level under the SapiWebView tag, with its string form as the message
 * and its stack trace attached.
 */
package com.baidu.sapi2.base.debug;

public class Log {
    private static final String TAG = "SapiWebView";

    public static void e(Throwable throwable) {
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
