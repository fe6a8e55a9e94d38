package com.bridetra.platform.single.config;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;

/**
 * Event tracking is on once the game has set its app id.
 */
public class ConfigCheck {
	public static boolean isEnabled() {
		return DKSingleSDKSettings.SDK_APPID != null && DKSingleSDKSettings.SDK_APPID.length() > 0;
	}
}
