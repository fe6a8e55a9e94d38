package com.baidu.mtjstatsdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.mtjstatsdk.game.BDGameUtil;

/*
 The device's ids for the device key.
 */
public class DeviceInfo
{
    /**
     * The phone's device id, or null without READ_PHONE_STATE (always on Android 10 and later).
     */
    public static String getDeviceId(Context context)
    {
        try
        {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        }
        catch (SecurityException e)
        {
            return null;
        }
    }

    /**
     * MD5 of the Android id, or of the maker and model where there is none.
     */
    public static String getPrimaryId(Context context)
    {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId))
        {
            androidId = Build.MANUFACTURER + Build.MODEL;
        }
        return BDGameUtil.generateMd5(androidId);
    }
}
