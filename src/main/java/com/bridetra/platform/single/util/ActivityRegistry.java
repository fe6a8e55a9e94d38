package com.bridetra.platform.single.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's open activities by getLocalClassName(); the game registers them here.
 */
public class ActivityRegistry {
	public static Map<String, Activity> activities = new HashMap<>();
}
