package com.baidu.platformsdk.obf;

/**
 * The app id every account request names.
 */
public final class SdkConfig {
    public static String appId;
}
