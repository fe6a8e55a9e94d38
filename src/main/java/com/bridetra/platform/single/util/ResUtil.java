/*
 * Looks up resource ids by name and type in the context's own package. getIdentifier returns 0
 * when no resource of that name and type exists, and that 0 is returned as the id.
 */
package com.bridetra.platform.single.util;

import android.content.Context;

/**
 * Resource ids by name, in the host app's package.
 */
public class ResUtil {
	public static int getDrawableId(Context context, String name) {
		return getDrawableRes(context, name);
	}

	public static int getDrawableRes(Context context, String name) {
		return getId(context, name, "drawable");
	}

	public static int getLayoutRes(Context context, String name) {
		return getId(context, name, "layout");
	}

	private static int getId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
