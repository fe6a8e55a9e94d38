package com.drateno.sdk.kit;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class Yodo1PermissonUtils {

	/**
	 * True when the app's manifest declares every one of the permissions.
	 */
	public static boolean hasPermissionForManifest(Context context, String[] permissions) {
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).containsAll(Arrays.asList(permissions));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * True when every one of the permissions is granted.
	 */
	public static boolean hasPermission(Context context, String[] permissions) {
		for (String permission : permissions) {
			if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

}
