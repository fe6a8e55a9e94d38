package com.baidu.platformsdk.obf;

import org.json.JSONObject;

/**
 * The app's configuration on the account server: keep-alive interval, cloud saves, monitoring.
 */
public final class AppConfig {
    private final JSONObject json;

    AppConfig(JSONObject json) {
        this.json = json;
    }

    public int getKeepAliveSeconds() {
        return json.optInt("keepAlive", 300);
    }

    public boolean isCloudEnabled() {
        return json.optBoolean("cloud");
    }

    public boolean isMonitoringEnabled() {
        return json.optBoolean("monitor");
    }
}
