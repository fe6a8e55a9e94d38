package com.bridetra.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sdk sp工具类: the logo's position, switches and badge flags.
 */
public class Prefs {
	private final SharedPreferences sp;

	private Prefs(Context context) {
		sp = context.getApplicationContext().getSharedPreferences("dk_single_sdk", Context.MODE_PRIVATE);
	}

	/** Light: the context keeps its SharedPreferences. */
	public static Prefs getInstance(Context context) {
		return new Prefs(context);
	}

	/** Switches are on until set off. */
	public boolean getBoolean(String key) {
		return sp.getBoolean(key, true);
	}

	public void putBoolean(String key, boolean value) {
		sp.edit().putBoolean(key, value).apply();
	}

	/** True while the badge with this id has not been cleared. */
	public boolean isFlagUnread(String key, String id) {
		return id != null && id.length() > 0 && !id.equals(sp.getString(key, ""));
	}

	public void clearFlag(String key, String id) {
		sp.edit().putString(key, id).apply();
	}

	/** Forgets the cleared badge of this key. */
	public void removeFlags(String key) {
		sp.edit().remove(key).apply();
	}

	/** {x, y}, or null when none was saved. */
	public String[] getPosition() {
		String position = sp.getString("logoposition", null);
		return position == null ? null : position.split(",");
	}

	public void savePosition(String x, String y) {
		sp.edit().putString("logoposition", x + "," + y).apply();
	}
}
