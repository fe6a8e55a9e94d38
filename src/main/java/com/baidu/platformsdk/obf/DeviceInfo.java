/*
 * Gathers model, brand, OS release, API level, screen size, network type and package name into one
 * JSON object when collect runs. getInfo returns that object as a string, so calling it before
 * collect yields "{}".
 */
package com.baidu.platformsdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.baidu.platformsdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device's description the statistics session carries.
 */
public final class DeviceInfo {
    private final JSONObject info = new JSONObject();

    public void collect(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // getActiveNetworkInfo returns null when no network is active, and that case is recorded
        // as "none".
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        try {
            info.put("model", Build.MODEL).put("brand", Build.BRAND).put("os", Build.VERSION.RELEASE)
                    .put("sdk", Build.VERSION.SDK_INT).put("screen", dm.widthPixels + "x" + dm.heightPixels)
                    .put("net", net == null ? "none" : net.getTypeName())
                    .put("package", context.getPackageName());
        } catch (JSONException e) {
            // The error is only logged, and any keys put before the failure stay in the object.
            Logger.info("DeviceInfo", e.toString());
        }
    }

    public String getInfo(Context context) {
        return info.toString();
    }
}
