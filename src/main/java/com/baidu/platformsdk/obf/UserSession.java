/*
 * Reads a logged-in user from the server's JSON and turns it into a BDPlatformUser. The getters
 * use org.json's opt methods, so a missing key reads as "", 0 or false. toPlatformUser joins the
 * type code and the guest flag to pick the user type, the third-party flag and whether the OAuth
 * fields are filled.
 */
package com.baidu.platformsdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

import org.json.JSONObject;

/**
 * A logged-in user as the account server answers it. Type codes are those of
 * BDPlatformUser.UserType's order; third-party users are neither of type Baidu nor Bridetra.
 */
public final class UserSession {
    final JSONObject json;

    public UserSession(JSONObject json) {
        this.json = json;
    }

    public String getUid() {
        return json.optString("uid");
    }

    public String getUserName() {
        return json.optString("name");
    }

    public String getAccessToken() {
        return json.optString("accessToken");
    }

    String getLoginToken() {
        return json.optString("loginToken");
    }

    int getType() {
        return json.optInt("type");
    }

    public BDPlatformUser toPlatformUser(Context context) {
        BDPlatformUser user = new BDPlatformUser();
        int type = getType();
        boolean guest = json.optBoolean("guest");
        // A code outside 0..3 falls back to constant 0; e.g. type 7 or -1 gives values()[0], while
        // type 2 gives values()[2].
        user.setUserType(BDPlatformUser.UserType.values()[type < 0 || type > 3 ? 0 : type]);
        user.setUid(getUid());
        user.setGuest(guest);
        // E.g. a non-guest of type 0 or 3 is third-party; any guest, or type 1 or 2, is not.
        user.setThirdPartyUser(!guest && type != 1 && type != 2);
        user.setDisplayName(getUserName());
        user.setBaiduAccountName(getUserName());
        // Only type 1 gets the OAuth uid, access token and bduss; a missing "bduss" is set as "".
        if (type == 1) {
            user.setBaiduOAuthUid(getUid());
            user.setBaiduOAuthAccessToken(getAccessToken());
            user.setBaiduBDUSS(json.optString("bduss"));
        }
        return user;
    }
}
