package com.bridetra.platform.single.setting;

/**
 * The game's settings of the SDK.
 */
public class DKSingleSDKSettings {
	/** The game's app id, set by the game. */
	public static String SDK_APPID = "";
	/** Address of the report and recommend server. */
	public static String SERVER_URL = "http://localhost:8080";
}
