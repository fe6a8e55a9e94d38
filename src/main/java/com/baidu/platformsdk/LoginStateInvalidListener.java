package com.baidu.platformsdk;

/**
 * Told by the session manager when the account server no longer accepts the login.
 */
public interface LoginStateInvalidListener {
    void onLoginStateInvalid(int statusCode, String msg);
}
