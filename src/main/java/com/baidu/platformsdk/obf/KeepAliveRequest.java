package com.baidu.platformsdk.obf;

import android.content.Context;

/**
 * Tells the account server that the login is still in use.
 */
public final class KeepAliveRequest extends AccountRequest<Void> {

    private KeepAliveRequest() {
        super("/account/keepalive");
    }

    public static KeepAliveRequest create(Context context, String loginToken) {
        KeepAliveRequest request = new KeepAliveRequest();
        request.put("token", loginToken);
        return request;
    }

    @Override
    Void parse(org.json.JSONObject data) {
        return null;
    }
}
