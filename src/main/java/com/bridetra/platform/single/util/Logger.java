package com.bridetra.platform.single.util;

import android.util.Log;

/**
 * 日志输出 through android.util.Log under the given tag.
 */
public class Logger {
	private final String tag;

	private Logger(String tag) {
		this.tag = tag;
	}

	public static Logger getLogger(String tag) {
		return new Logger(tag);
	}

	public void info(String msg) {
		Log.i(tag, msg);
	}
}
