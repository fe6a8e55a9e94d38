/*
 * Static account calls. beginSession stores a login answer's config and user data, then starts the
 * session. queryUserInfo and queryBindStatus post token-bearing requests and pass the answers to
 * UICallback-wrapped callbacks. The getters derive password, phone and cloud settings from the
 * session, SdkState.cachedData or the stored AppConfig. cachedData is shared with ConcertActivity,
 * which reads it right after queryBindStatus refreshes it.
 */
package com.baidu.platformsdk.obf;

import android.content.Context;
import android.content.pm.PackageManager;

import com.baidu.platformsdk.ICallback;
import com.baidu.platformsdk.UICallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The account server's user calls and what the SDK knows of the user's account. Callbacks are
 * answered on the main thread.
 */
public final class AccountApi {
    /** The quick-login plugin app. */
    static final String PLUGIN_PACKAGE = "com.baidu.platformsdk.plugin";

    /** A login answer (user and the app's configuration) begins the session. */
    public static void beginSession(Context context, JSONObject data, boolean changeAccount)
            throws JSONException {
        // Both keys are read with getJSONObject, so an answer missing config or user throws
        // JSONException before the session begins. FormActivity then shows the message and keeps
        // the screen open.
        PlatformManager.getInstance().setAppConfig(new AppConfig(data.getJSONObject("config")));
        SdkState.cachedData = data.getJSONObject("user");
        // The same user JSON feeds both cachedData, which the phone getters read, and the new
        // UserSession.
        SessionManager.getInstance().begin(context, new UserSession(SdkState.cachedData), changeAccount);
    }

    public static void queryUserInfo(Context context, String uid, String type,
                                     final ICallback<UserInfoResponse> callback) {
        final ICallback<UserInfoResponse> ui = UICallback.wrap(callback);
        RequestManager.getInstance().execute(AccountRequest.<JSONObject>withToken("/account/userinfo")
                .put("uid", uid).put("type", type), new ICallback<JSONObject>() {
                    @Override
                    public void onCallback(int statusCode, String msg, JSONObject data) {
                        // A failed request arrives with null data, so the callback gets a null
                        // response rather than one built from nothing.
                        ui.onCallback(statusCode, msg, data == null ? null : new UserInfoResponse(data));
                    }
                });
    }

    public static boolean isPluginInstalled(Context context) {
        try {
            // Only whether the lookup succeeds matters: NameNotFoundException means the plugin
            // package is not installed.
            context.getPackageManager().getPackageInfo(PLUGIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static PasswordInfo getPasswordInfo() {
        UserSession session = SessionManager.getInstance().getSession();
        // Null when nobody is logged in. A session of type 1 selects the web password page.
        return session == null ? null : new PasswordInfo(session.getType() == 1);
    }

    public static boolean isCloudEnabled(Context context) {
        AppConfig config = PlatformManager.getInstance().getAppConfig();
        return config != null && config.isCloudEnabled();
    }

    /** From the account data last answered; null before any. */
    public static PhoneBindInfo getPhoneBindInfo(Context context) {
        JSONObject data = SdkState.cachedData;
        // optString gives "" for a missing key, so a missing phone reads as unbound. The account
        // counts as type 1 only when its type field is 1.
        return data == null ? null : new PhoneBindInfo(data.optString("phone").length() > 0,
                data.optInt("type") == 1);
    }

    public static void queryBindStatus(Context context, final ICallback<Void> callback) {
        final ICallback<Void> ui = UICallback.wrap(callback);
        RequestManager.getInstance().execute(AccountRequest.<JSONObject>withToken("/account/bindstatus"),
                new ICallback<JSONObject>() {
                    @Override
                    public void onCallback(int statusCode, String msg, JSONObject data) {
                        // Only a success replaces the cached data; a failure leaves the previous
                        // account data in place.
                        if (statusCode == 0) {
                            SdkState.cachedData = data;
                        }
                        ui.onCallback(statusCode, msg, null);
                    }
                });
    }
}
