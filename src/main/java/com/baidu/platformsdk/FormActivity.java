package com.baidu.platformsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.platformsdk.obf.AccountRequest;
import com.baidu.platformsdk.obf.RequestManager;
import com.baidu.platformsdk.obf.SdkState;
import com.baidu.platformsdk.utils.ResourceUtil;
import com.baidu.platformsdk.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The plain form the account screens share: a title, two fields, a submit button and an other
 * button (hidden unless a screen uses it). Submit sends one request to the account server; its
 * success ends the screen with status 0, a failure shows the server's message.
 */
abstract class FormActivity extends Activity {
    protected EditText first;
    protected EditText second;
    protected Button other;

    /** Prefix of the screen's strings: _title, _first and _second. */
    abstract String name();

    abstract AccountRequest<JSONObject> request(String first, String second);

    /** The request succeeded, before the screen ends. */
    void onDone(JSONObject data) throws JSONException {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(SdkState.orientation);
        setContentView(ResourceUtil.getId(this, "layout", "bdp_form"));
        first = (EditText) view("bdp_first");
        second = (EditText) view("bdp_second");
        other = (Button) view("bdp_other");
        ((TextView) view("bdp_title")).setText(ResourceUtil.getString(this, name() + "_title"));
        first.setHint(ResourceUtil.getString(this, name() + "_first"));
        second.setHint(ResourceUtil.getString(this, name() + "_second"));
        view("bdp_submit").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(request(first.getText().toString(),
                        second.getText().toString()));
            }
        });
    }

    View view(String id) {
        return findViewById(ResourceUtil.getId(this, "id", id));
    }

    void send(AccountRequest<JSONObject> request) {
        RequestManager.getInstance().execute(request, UICallback.wrap(new ICallback<JSONObject>() {
            @Override
            public void onCallback(int statusCode, String msg, JSONObject data) {
                if (statusCode != 0) {
                    ToastUtil.show(FormActivity.this, msg);
                    return;
                }
                try {
                    onDone(data);
                    AssistActivity.finishWith(FormActivity.this, 0, msg);
                } catch (JSONException e) {
                    ToastUtil.show(FormActivity.this, e.getMessage());
                }
            }
        }));
    }
}
