package com.baidu.platformsdk.obf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.ICallback;
import com.baidu.platformsdk.LoginStateInvalidListener;

/**
 * The login session. A login's token is saved for the next auto login (while auto login is
 * enabled); logout drops it, release only ends the session in memory.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile UserSession session;
    private ICallback<Void> changeAccountListener;
    private LoginStateInvalidListener loginStateInvalidListener;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("bdp_session", Context.MODE_PRIVATE);
    }

    public static void setAutoLogin(Context context, boolean autoLogin) {
        prefs(context).edit().putBoolean("auto_login", autoLogin).apply();
    }

    /** The saved login's token, or null when there is none or auto login is off. */
    public static String getSavedLoginToken(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getBoolean("auto_login", true) ? prefs.getString("login_token", null) : null;
    }

    public UserSession getSession() {
        return session;
    }

    public boolean isLoggedIn() {
        return session != null;
    }

    public String getLoginToken() {
        return session == null ? null : session.getLoginToken();
    }

    /** A login began this session: saved, keep-alive ticks scheduled, a changed account told. */
    public void begin(Context context, UserSession userSession, boolean changeAccount) {
        session = userSession;
        prefs(context).edit().putString("login_token", userSession.getLoginToken()).apply();
        ForegroundState.scheduleTick(context);
        if (changeAccount && changeAccountListener != null) {
            changeAccountListener.onCallback(0, null, null);
        }
    }

    public void logout(Context context) {
        release(context);
        prefs(context).edit().remove("login_token").apply();
    }

    public void release(Context context) {
        session = null;
        ForegroundState.cancelTick();
    }

    public void setChangeAccountListener(ICallback<Void> listener) {
        changeAccountListener = listener;
    }

    public void setLoginStateInvalidListener(LoginStateInvalidListener listener) {
        loginStateInvalidListener = listener;
    }

    void onLoginInvalid(final int statusCode, final String msg) {
        session = null;
        ForegroundState.cancelTick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loginStateInvalidListener != null) {
                    loginStateInvalidListener.onLoginStateInvalid(statusCode, msg);
                }
            }
        });
    }
}
