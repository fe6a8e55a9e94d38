/*
 * Static helpers: a mainland-style phone number check and a lookup of the BDUSS value among the
 * passport URL's web view cookies.
 */
package com.baidu.sapi2.utils;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.baidu.sapi2.SapiAccountManager;

public class SapiUtils {
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // matches needs the whole string to fit, a 1 followed by exactly ten digits: "10000000000"
        // passes, while "+8610000000000" and a 10-digit number fail.
        return phoneNumber != null && phoneNumber.matches("1\\d{10}");
    }

    /** The BDUSS cookie the passport site holds in the web view, or "" when there is none. */
    public static String getCookieBduss() {
        String cookies = CookieManager.getInstance().getCookie(SapiAccountManager.getInstance().getConfig().passportUrl);
        // isEmpty also covers a null cookie string, which falls through to "".
        if (!TextUtils.isEmpty(cookies)) {
            for (String cookie : cookies.split(";")) {
                // The limit of 2 keeps any '=' inside the value, so "BDUSS=ab=c" yields "ab=c";
                // the first BDUSS pair found wins.
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("BDUSS")) {
                    return pair[1];
                }
            }
        }
        return "";
    }
}
