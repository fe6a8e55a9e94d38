package com.baidu.mtjstatsdk.game;

import android.content.Context;

import com.baidu.mtjstatsdk.DeviceKeyBuilder;
import com.drateno.sdk.kit.MD5EncodeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * MD5, the files of the app's files dir and log ids.
 */
public class BDGameUtil {

	private static int logCount = 0;

	public static String generateMd5(String value) {
		return MD5EncodeUtil.MD5Encode(value);
	}

	/**
	 * Returns "" (never null) for a missing or unreadable file, since the callers parse the result
	 * and catch only JSONException.
	 */
	public static String readData(Context context, String name) {
		File file = new File(context.getFilesDir(), name);
		if (!file.exists()) {
			return "";
		}
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;) {
					data.write(buffer, 0, n);
				}
				return new String(data.toByteArray(), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}

	public static void writeData(Context context, String name, String data, boolean append) {
		try {
			FileOutputStream out = context.openFileOutput(name, append ? Context.MODE_APPEND : Context.MODE_PRIVATE);
			try {
				out.write(data.getBytes(StandardCharsets.UTF_8));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unique per log: the device key, app key, time and a running count.
	 */
	public static synchronized String generateLogId(Context context, String appKey) {
		return generateMd5(DeviceKeyBuilder.buildDeviceKey(context) + appKey + System.currentTimeMillis() + "_" + (++logCount));
	}
}
