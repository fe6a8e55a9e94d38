package com.baidu.platformsdk.utils;

import android.content.Context;

/**
 * The SDK's resources, looked up by name in the app's package.
 */
public final class ResourceUtil {

    public static int getId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        return context.getString(getId(context, "string", name));
    }
}
