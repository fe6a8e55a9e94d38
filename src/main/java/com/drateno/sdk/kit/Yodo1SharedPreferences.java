/*
 * Wraps one private SharedPreferences file for string and boolean values. Writes use apply, so
 * they show in memory at once and reach disk in the background. A string key that was never set
 * reads back as empty.
 */
package com.drateno.sdk.kit;

import android.content.Context;
import android.content.SharedPreferences;

public class Yodo1SharedPreferences {

	private static final String NAME = "drateno_sdk";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).apply();
	}

	public static void put(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}

	/**
	 * The stored text, "" when there is none.
	 */
	public static String getString(Context context, String key) {
		return prefs(context).getString(key, "");
	}

}
