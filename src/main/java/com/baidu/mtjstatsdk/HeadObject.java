/*
 * Fills the given header JSON with the app key, device key, OS version, model, maker, screen size
 * in pixels, package name and version code and name.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/*
    The header ("he") of every upload: the app's and the device's facts.
 */
public class HeadObject
{
    public void installHeader(Context context, JSONObject header, String appKey)
    {
        try
        {
            header.put("k", appKey);
            // The device key comes from DeviceKeyBuilder, so every upload from one device carries
            // the same value.
            header.put("dk", DeviceKeyBuilder.buildDeviceKey(context));
            header.put("o", "android");
            header.put("s", Build.VERSION.SDK_INT);
            header.put("sv", Build.VERSION.RELEASE);
            header.put("m", Build.MODEL);
            header.put("ma", Build.MANUFACTURER);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            header.put("w", metrics.widthPixels);
            header.put("h", metrics.heightPixels);
            header.put("pn", context.getPackageName());
            // Flags 0 asks only for the basic package info, which holds both version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            header.put("a", info.versionCode);
            header.put("n", info.versionName);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
