package com.baidu.platformsdk.obf;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One request to the account server (SdkState.srvBaseUrl): its path and form parameters, the
 * app's own first. Its result is the answer's data.
 */
public class AccountRequest<T> {
    final String path;
    final Map<String, String> params = new LinkedHashMap<String, String>();

    public AccountRequest(String path) {
        this.path = path;
        PlatformManager pm = PlatformManager.getInstance();
        put("appid", SdkConfig.appId).put("appkey", pm.appKey).put("channel", pm.channel)
                .put("package", pm.packageName).put("uidprefer", pm.uidPreferType).put("env", SdkState.env);
    }

    /** A request for the logged-in user, carrying the session's access token. */
    public static <T> AccountRequest<T> withToken(String path) {
        UserSession session = SessionManager.getInstance().getSession();
        return new AccountRequest<T>(path).put("token", session == null ? null : session.getAccessToken());
    }

    public AccountRequest<T> put(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    @SuppressWarnings("unchecked")
    T parse(JSONObject data) {
        return (T) data;
    }
}
