/*
 * Gathers brand, model, OS release, SDK level, screen size in pixels (for example 1080x1920) and
 * the app version into one JSON string. A JSONException from any put makes the result the empty
 * string.
 */
package com.bridetra.platform.single.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息 as JSON: model, system, screen and app version.
 */
public class DeviceInfoHelper {
	public static String getDeviceInfo(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		try {
			return new JSONObject().put("brand", Build.BRAND).put("model", Build.MODEL)
					.put("os", Build.VERSION.RELEASE).put("sdk", Build.VERSION.SDK_INT)
					.put("screen", metrics.widthPixels + "x" + metrics.heightPixels)
					.put("version", TelephonyUtil.getVersionName(context)).toString();
		} catch (JSONException e) {
			return "";
		}
	}
}
