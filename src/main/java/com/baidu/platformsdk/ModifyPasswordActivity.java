package com.baidu.platformsdk;

import com.baidu.platformsdk.obf.AccountRequest;

import org.json.JSONObject;

/**
 * Changes the logged-in user's password: the old one and the new one.
 */
public class ModifyPasswordActivity extends FormActivity {

    @Override
    String name() {
        return "bdp_password";
    }

    @Override
    AccountRequest<JSONObject> request(String oldPassword, String newPassword) {
        return AccountRequest.<JSONObject>withToken("/account/password").put("old", oldPassword)
                .put("new", newPassword);
    }
}
