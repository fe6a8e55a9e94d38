package com.bridetra.platform.single.suspend;

import android.content.Context;

import com.bridetra.platform.single.util.Prefs;

/**
 * The logo's records of the items shown: the cleared red-dot and hand-drawn logo flags.
 */
public class SuspendRecordManager {
	private static final SuspendRecordManager instance = new SuspendRecordManager();

	public static SuspendRecordManager getInstance() {
		return instance;
	}

	public void clear(Context context) {
		Prefs prefs = Prefs.getInstance(context);
		prefs.removeFlags("redFlag");
		prefs.removeFlags("logohandler");
	}
}
