/*
 * Builds a device key made of the primary id, a bar, then the device id reversed; for primary id P
 * and device id 1234 the result is P|4321, and an empty or null device id is treated as 0.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;
import android.text.TextUtils;

/*
 Builds a device key from the primary id and the reversed device id.
 */
public class DeviceKeyBuilder
{
    private final static String TAG = DeviceKeyBuilder.class.getSimpleName();
    public static String buildDeviceKey(Context context)
    {
        String primaryId = getPrimaryId(context);
        String deviceId = DeviceInfo.getDeviceId(context);
        if (TextUtils.isEmpty(deviceId))
        {
            deviceId = "0";
        }
        String reverseId = new StringBuffer(deviceId).reverse().toString();
        return primaryId + "|" + reverseId;
    }
    
    private static String getPrimaryId(Context context)
    {
        return DeviceInfo.getPrimaryId(context);
    }
}
