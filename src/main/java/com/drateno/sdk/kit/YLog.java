/*
 * Writes debug and verbose messages to logcat under one fixed tag.
 */
package com.drateno.sdk.kit;

import android.util.Log;

public class YLog {

	private static final String TAG = "drateno";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void v(String msg) {
		Log.v(TAG, msg);
	}

}
