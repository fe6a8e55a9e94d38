package com.baidu.platformsdk;

import android.os.Bundle;
import android.view.View;

import com.baidu.platformsdk.obf.AccountApi;
import com.baidu.platformsdk.obf.AccountRequest;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.platformsdk.utils.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in: an auto login from the saved login, else the login form (name and password, or a
 * guest login). A successful login begins the session; one started to change the account
 * (bundle_key_changeaccount_flag) tells the change-account listener.
 */
public class LoginActivity extends FormActivity {
    /** A login has succeeded since init or logout: an auto login then answers at once. */
    private static boolean sAlive;
    private boolean autoLogin;

    public static void ressetAliveFlag() {
        sAlive = false;
    }

    @Override
    String name() {
        return "bdp_login";
    }

    @Override
    AccountRequest<JSONObject> request(String name, String password) {
        return new AccountRequest<JSONObject>("/account/login").put("name", name).put("password", password);
    }

    @Override
    void onDone(JSONObject data) throws JSONException {
        AccountApi.beginSession(this, data, getIntent().getBooleanExtra("bundle_key_changeaccount_flag", false));
        sAlive = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        other.setVisibility(View.VISIBLE);
        other.setText(ResourceUtil.getString(this, "bdp_login_guest"));
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(new AccountRequest<JSONObject>("/account/login")
                        .put("guest", 1).put("cuid", BDPlatformSDKHolder.getInstance().getCuid(LoginActivity.this)));
            }
        });
        autoLogin = getIntent().getBooleanExtra("bundle_key_autologin", false);
        if (autoLogin) {
            if (sAlive && SessionManager.getInstance().isLoggedIn()) {
                AssistActivity.finishWith(this, 0, null);
                return;
            }
            String token = SessionManager.getSavedLoginToken(this);
            if (token != null) {
                send(new AccountRequest<JSONObject>("/account/login").put("token", token));
            }
        }
    }
}
