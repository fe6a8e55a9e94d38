/*
 * Plain stand-in of an outside analytics service (its library can't be had here): it starts for a
 * non-empty app key and version.
 */
package com.tencent.stat;

import android.content.Context;

public class StatService {
    public static void setContext(Context ctx) {
    }

    public static boolean startStatService(Context ctx, String appKey, String version) throws MtaSDkException {
        if (appKey == null || appKey.isEmpty() || version == null || version.isEmpty()) {
            throw new MtaSDkException("app key and version are needed");
        }
        return true;
    }
}
