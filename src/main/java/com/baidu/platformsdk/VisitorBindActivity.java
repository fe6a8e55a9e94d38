package com.baidu.platformsdk;

import com.baidu.platformsdk.obf.AccountApi;
import com.baidu.platformsdk.obf.AccountRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a guest (UPGRADE_TYPE, the account type it becomes) or a third-party account to an
 * account name and password; the session goes on as the bound account.
 */
public class VisitorBindActivity extends FormActivity {

    @Override
    String name() {
        return "bdp_upgrade";
    }

    @Override
    AccountRequest<JSONObject> request(String name, String password) {
        return AccountRequest.<JSONObject>withToken("/account/bind").put("name", name).put("password", password)
                .put("type", getIntent().getIntExtra("UPGRADE_TYPE", 1));
    }

    @Override
    void onDone(JSONObject data) throws JSONException {
        AccountApi.beginSession(this, data, false);
    }
}
