package com.baidu.sapi2;

import android.content.Context;
import android.content.SharedPreferences;

/** The login part's stored values ("sapi_system" preferences). */
class c {
    private static c d;
    private final SharedPreferences e;

    private c(Context context) {
        e = context.getSharedPreferences("sapi_system", Context.MODE_PRIVATE);
    }

    static synchronized c a(Context context) {
        if (d == null) {
            d = new c(context.getApplicationContext());
        }
        return d;
    }

    /** The user name of the last living check. */
    String H() {
        return e.getString("living_uname", "");
    }

    /** The result of the last living-check query. */
    String G() {
        return e.getString("living_query_res", "");
    }
}
