package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;

/** The login part's stored values ("sapi_system" preferences). */
class SapiSystemPreferences {
    private static SapiSystemPreferences instance;
    private final SharedPreferences preferences;

    private SapiSystemPreferences(Context context) {
        preferences = context.getSharedPreferences("sapi_system", Context.MODE_PRIVATE);
    }

    static synchronized SapiSystemPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new SapiSystemPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /** The user name of the last living check. */
    String getLivingUname() {
        return preferences.getString("living_uname", "");
    }

    /** The result of the last living-check query. */
    String getLivingQueryRes() {
        return preferences.getString("living_query_res", "");
    }
}
