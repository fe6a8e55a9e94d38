/*
 * Treats a click as rapid when under 800 ms of uptime has passed since the last accepted one. A
 * rapid click does not move that mark.
 */
package com.bridetra.platform.single.util;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class ClickGuard {
	private static final long INTERVAL = 800;
	private static long lastClickTime;

	public static boolean isRapidClick() {
		long now = SystemClock.uptimeMillis();
		if (now - lastClickTime < INTERVAL) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}
