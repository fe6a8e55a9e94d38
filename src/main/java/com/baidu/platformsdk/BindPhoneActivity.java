package com.baidu.platformsdk;

import android.os.Bundle;
import android.view.View;

import com.baidu.platformsdk.obf.AccountRequest;
import com.baidu.platformsdk.obf.PhoneBindInfo;
import com.baidu.platformsdk.obf.SdkState;
import com.baidu.platformsdk.utils.ResourceUtil;

import org.json.JSONObject;

/**
 * Binds a phone number to the logged-in user, or binds another one when a phone is bound
 * (PhoneBindInfo in bundle_key_user); the bind state the server answers is kept.
 */
public class BindPhoneActivity extends FormActivity {

    @Override
    String name() {
        return "bdp_phone";
    }

    @Override
    AccountRequest<JSONObject> request(String phone, String unused) {
        return AccountRequest.<JSONObject>withToken("/account/phone").put("phone", phone);
    }

    @Override
    void onDone(JSONObject data) {
        SdkState.cachedData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        second.setVisibility(View.GONE);
        if (((PhoneBindInfo) getIntent().getSerializableExtra("bundle_key_user")).isPhoneBound()) {
            first.setHint(ResourceUtil.getString(this, "bdp_phone_rebind"));
        }
    }
}
