package com.drateno.sdk.kit;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

public class Yodo1DeviceUtils {

	/**
	 * The advertising id, "" when there is none. Not for the main thread.
	 */
	public static String getGoogleAdId(Context context) {
		try {
			String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
			return id == null ? "" : id;
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * The device id stored before ("YDEVICEID"), else ANDROID_ID, else a new random id.
	 */
	public static String getDeviceId(Context context) {
		String id = Yodo1SharedPreferences.getString(context, "YDEVICEID");
		if (TextUtils.isEmpty(id)) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return TextUtils.isEmpty(id) ? UUID.randomUUID().toString() : id;
	}

}
