/*
 * Hosts a SapiWebView that loads the account web page for the action in the ACTION extra, adding
 * the current session's access token. When the view reports success, the screen ends with status
 * 0.
 */
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.baidu.platformsdk.obf.SdkState;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.sapi2.SapiWebView;

/**
 * The account web page in a SapiWebView: ACTION 0 modifies the password, 1 binds a phone, 2
 * changes the bound phone. The page's success command ends it with status 0.
 */
public class SapiWebActivityNew extends Activity {

    public static void show(Context context, int action) {
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity, such as the application,
        // start this screen.
        context.startActivity(new Intent(context, SapiWebActivityNew.class).putExtra("ACTION", action)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(SdkState.orientation);
        SapiWebView webView = new SapiWebView(this);
        setContentView(webView);
        webView.setSuccessCallback(new SapiWebView.SuccessCallback() {
            @Override
            public void onSuccess() {
                AssistActivity.finishWith(SapiWebActivityNew.this, 0, null);
            }
        });
        // The page comes from appBaseUrl, not from the request server's srvBaseUrl. The token is
        // URI-encoded so characters like & or = in it cannot split the query. A missing ACTION
        // extra loads action 0.
        webView.loadUrl(SdkState.appBaseUrl + "/account/web?action=" + getIntent().getIntExtra("ACTION", 0)
                + "&token=" + Uri.encode(SessionManager.getInstance().getSession().getAccessToken()));
    }
}
