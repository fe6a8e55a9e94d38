package com.baidu.platformsdk.obf;

/**
 * Switches the app's configuration on the account server turns on.
 */
public final class FeatureFlags {
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    public boolean isMonitoringEnabled() {
        AppConfig config = PlatformManager.getInstance().getAppConfig();
        return config != null && config.isMonitoringEnabled();
    }
}
