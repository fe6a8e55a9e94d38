package com.baidu.platformsdk.obf;

import com.baidu.platformsdk.BDPlatformSetting;

import org.json.JSONObject;

/**
 * The SDK's settings and state: the account server's addresses, the environment requests name
 * (debug or online), the screens' orientation, and the user's last known account data.
 */
public final class SdkState {
    public static BDPlatformSetting.Domain domain = BDPlatformSetting.Domain.DOMAIN_ONLINE;
    public static int orientation;
    /** The user's account data as the account server last answered it (phone, type). */
    public static volatile JSONObject cachedData;
    public static String mtaAppKey = "platformsdk";
    public static String appBaseUrl;
    public static String srvBaseUrl;
    public static boolean ready;
    static String env = "online";

    /** Takes the domain and orientation in; the SDK is ready from then on. */
    public static void applySettings() {
        env = domain == BDPlatformSetting.Domain.DOMAIN_DEBUG ? "debug" : "online";
        ready = true;
    }

    /** After logout: no account data; ready stays as init set it. */
    public static void reset() {
        cachedData = null;
    }
}
