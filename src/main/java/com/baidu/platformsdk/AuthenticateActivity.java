package com.baidu.platformsdk;

import com.baidu.platformsdk.obf.AccountRequest;

import org.json.JSONObject;

/**
 * Real-name authentication of the logged-in user: name and ID number, checked by the account
 * server (at login when intent_key_is_check_way_login is set).
 */
public class AuthenticateActivity extends FormActivity {

    @Override
    String name() {
        return "bdp_auth";
    }

    @Override
    AccountRequest<JSONObject> request(String realName, String idNumber) {
        return AccountRequest.<JSONObject>withToken("/account/authenticate").put("realname", realName)
                .put("idno", idNumber).put("login", getIntent().getBooleanExtra("intent_key_is_check_way_login", false));
    }
}
