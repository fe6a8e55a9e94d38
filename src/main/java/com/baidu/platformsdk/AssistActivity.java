package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the invoker's screen with the extras it was started with, and gives that screen's
 * result to the invoker's callback. A screen closed without a result reports -1.
 */
public class AssistActivity extends Activity {
    static final String KEY_STATUS = "bdp_status";
    static final String KEY_MSG = "bdp_msg";
    private static CallbackInvoker sInvoker;
    private CallbackInvoker invoker;

    public static void setInvoker(CallbackInvoker invoker) {
        sInvoker = invoker;
    }

    /** Ends a screen with the result its caller gets. */
    static void finishWith(Activity screen, int statusCode, String msg) {
        screen.setResult(RESULT_OK, new Intent().putExtra(KEY_STATUS, statusCode).putExtra(KEY_MSG, msg));
        screen.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Re-created by Android while the screen is open: the screen's result comes here.
            invoker = (CallbackInvoker) getLastNonConfigurationInstance();
            return;
        }
        invoker = sInvoker;
        sInvoker = null;
        Intent intent = new Intent(this, invoker.getTarget());
        intent.putExtras(getIntent());
        startActivityForResult(intent, 1);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return invoker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            invoker.invoke(-1, "cancel");
        } else {
            invoker.invoke(data.getIntExtra(KEY_STATUS, -1), data.getStringExtra(KEY_MSG));
        }
        finish();
    }
}
