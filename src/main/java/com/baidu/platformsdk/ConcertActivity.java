/*
 * Shows either the logged-in user's name and uid or their phone-binding state, chosen by the
 * intent_key_action extra, after refreshing the account data through AccountApi.queryBindStatus.
 * That call wraps its callback with UICallback, so the answer arrives on the main thread and can
 * set the TextView directly. The close button ends the screen through AssistActivity.finishWith
 * with status 0.
 */
package com.baidu.platformsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.obf.AccountApi;
import com.baidu.platformsdk.obf.SdkState;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.platformsdk.obf.UserSession;
import com.baidu.platformsdk.utils.ResourceUtil;

/**
 * The account center: action 0 shows the user's account, action 1 its phone binding, both as the
 * account server answers them. Closing it reports 0.
 */
public class ConcertActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(SdkState.orientation);
        setContentView(ResourceUtil.getId(this, "layout", "bdp_concert"));
        // Any value other than 0 takes the phone-binding branch, so an extra of 2 shows bound or
        // unbound just as 1 does.
        final int action = getIntent().getIntExtra("intent_key_action", 0);
        final TextView text = findViewById(ResourceUtil.getId(this, "id", "bdp_concert_text"));
        findViewById(ResourceUtil.getId(this, "id", "bdp_concert_close"))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AssistActivity.finishWith(ConcertActivity.this, 0, null);
                    }
                });
        UserSession session = SessionManager.getInstance().getSession();
        // Without a session the screen shows only the not-logged-in text and never queries the
        // server. The close button still works because its listener was set above.
        if (session == null) {
            text.setText(ResourceUtil.getString(this, "bdp_concert_no_login"));
            return;
        }
        AccountApi.queryBindStatus(this, new ICallback<Void>() {
            @Override
            public void onCallback(int statusCode, String msg, Void result) {
                if (statusCode != 0) {
                    text.setText(msg);
                } else if (action == 0) {
                    text.setText(session.getUserName() + " (" + session.getUid() + ")");
                } else {
                    // On status 0, queryBindStatus has just stored the answer in
                    // SdkState.cachedData, and getPhoneBindInfo reads that data. The phone counts
                    // as bound when its phone field is non-empty.
                    text.setText(AccountApi.getPhoneBindInfo(ConcertActivity.this).isPhoneBound()
                            ? ResourceUtil.getString(ConcertActivity.this, "bdp_concert_bound")
                            : ResourceUtil.getString(ConcertActivity.this, "bdp_concert_unbound"));
                }
            }
        });
    }
}
