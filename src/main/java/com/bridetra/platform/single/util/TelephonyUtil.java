/*
 * Static helpers for device, SIM and package facts, plus dp/px conversion. The telephony methods
 * share one lazily created TelephonyManager: whichever of them runs first stores the service from
 * its context, and later calls reuse it. Most package lookups turn failures into fallbacks such as
 * an empty string, null or "-100" instead of throwing.
 */
package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.bridetra.platform.single.gameplus.app.GamePlusAPI;

public final class TelephonyUtil {
	public static int getSdkInt() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 1.75
		// is 17.5, giving 18 where plain truncation gives 17.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int pxToDp(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Same rounding in reverse: 45px at density 2.0 is 22.5, giving 23.
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Set on first use and never reset, so it keeps the service from the first context passed.
	 */
	private static TelephonyManager telephonyManager = null;
	public static final String CARRIER_UNKNOWN = "0";
	public static final String CARRIER_CMCC = "1";
	public static final String CARRIER_UNICOM = "2";
	public static final String CARRIER_TELECOM = "3";

	/**
	 * 获取绑定的手机号
	 * 
	 * @param context
	 * @return
	 */
	public static String getPhoneNumber(Context context) {
		if (telephonyManager == null)
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String line1Number = telephonyManager.getLine1Number();
		// A null or empty number becomes an empty string, so callers never receive null.
		if (line1Number == null || line1Number.length() <= 0)
			line1Number = "";
		return line1Number;
	}

	/**
	 * 获取运营商类型
	 * 
	 * @param context
	 *            应用程序上下文
	 * @return String 运营商类型 '1'中国移动 '2'中国联通 '3'中国电信
	 */
	public static String getCarrierType(Context context) {
		// Stays CARRIER_UNKNOWN for any IMSI matching none of the prefixes below.
		String carrierString = CARRIER_UNKNOWN;

		if (telephonyManager == null) {
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		}

		String IMSIString = telephonyManager.getSubscriberId();
		// 无 SIM 卡时 IMSI 为 null
		if (IMSIString == null) {
			return carrierString;
		}

		// For example, an IMSI beginning 46002 maps to CARRIER_CMCC and one beginning 46001 maps
		// to CARRIER_UNICOM.
		if (IMSIString.startsWith("46000") || IMSIString.startsWith("46002")) {
			carrierString = CARRIER_CMCC;
		} else if (IMSIString.startsWith("46001")) {
			carrierString = CARRIER_UNICOM;
		} else if (IMSIString.startsWith("46003")) {
			carrierString = CARRIER_TELECOM;
		}

		return carrierString;
	}

	/**
	 * 获取AndroidManifest.xml配置信息
	 */
	public static String getMetaData(String key) {
		try {
			Context ctx = GamePlusAPI.getInstance().getContextInstance();
			ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
					PackageManager.GET_META_DATA);
			Object value = info.metaData.get(key);
			// The context comes from GamePlusAPI, not the caller. toString turns any value type
			// into text, and an absent key gives "-100".
			return value != null ? value.toString() : "-100";
		} catch (Exception e) {
			// Failures, including a missing metaData bundle, fall through to the same "-100".
			e.printStackTrace();
		}
		return "-100";
	}

	public static String getMetaDataString(Context ctx, String key) {

		String result = null;
		if (ctx != null && key != null) {
			try {
				ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
						PackageManager.GET_META_DATA);
				Bundle metaData = info != null ? info.metaData : null;
				if (metaData != null) {
					// Bundle.getString gives null for absent keys or non-string values, unlike
					// getMetaData.
					result = metaData.getString(key);
				}
			} catch (PackageManager.NameNotFoundException e) {

			}
		}
		// Null when the context or key is null, the package is not found, or there is no metadata.
		return result;

	}

	/**
	 * 获取移动设备的唯一识别ID
	 * 
	 * @param context
	 * @return
	 */

	public static String getDeviceId(Context context) {
		if (telephonyManager == null)
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceId = telephonyManager.getDeviceId();
		if (deviceId == null || deviceId.length() <= 0)
			deviceId = "";
		return deviceId;
	}

	/**
	 * 得到指定包的版本号
	 * 
	 * @param context
	 *            上下文环境
	 * @param packagename
	 *            指定包的包名
	 * @return
	 */
	public static String getPackageVersionName(Context context, String packagename)
			throws PackageManager.NameNotFoundException {
		// Unlike getVersionName, NameNotFoundException reaches the caller.
		PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
		return packageInfo.versionName;
	}

	/**
	 * 得到应用的版本号
	 * 
	 * @param context
	 *            上下文环境
	 * @return
	 */
	public static String getVersionName(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionName;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取应用的 Application 类名
	 * 
	 * @param context
	 * @return
	 */
	public static String getAppName(Context context) {
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo;
			return applicationInfo.name;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 获取设备信息
	 */
	public static String getDeviceInfo(Context context) {
		// A null context yields an empty string instead of calling DeviceInfoHelper.
		return context != null ? DeviceInfoHelper.getDeviceInfo(context) : "";
	}

	public static boolean isSimReady(Context context) {
		// 获取手机状态
		if (telephonyManager == null)
			telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// Absent, locked and all other SIM states give false.
		return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	/**
	 * 拔打电话
	 * 
	 * @param context
	 * @param phoneNumber
	 *            电话号码
	 */
	public static void dialPhone(Context context, String phoneNumber) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_CALL);
		// The number is appended unchanged, and ACTION_CALL places the call directly, which needs
		// the CALL_PHONE permission.
		intent.setData(Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}
}
