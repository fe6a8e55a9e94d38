/*
 * Reads the wrapped JSON; only classes in the same package can construct it.
 */
package com.baidu.platformsdk.obf;

import org.json.JSONObject;

/**
 * The account server's user info answer.
 */
public final class UserInfoResponse {
    private final JSONObject data;

    UserInfoResponse(JSONObject data) {
        this.data = data;
    }

    public String getUserId() {
        // Gives null, not "", when "userId" is absent.
        return data.optString("userId", null);
    }
}
