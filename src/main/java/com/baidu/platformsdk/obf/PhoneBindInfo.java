package com.baidu.platformsdk.obf;

import java.io.Serializable;

/**
 * Whether the user has a phone bound, and whether the account is of type Baidu (its phone pages
 * are on the web).
 */
public final class PhoneBindInfo implements Serializable {
    private final boolean phoneBound;
    private final boolean baiduUser;

    PhoneBindInfo(boolean phoneBound, boolean baiduUser) {
        this.phoneBound = phoneBound;
        this.baiduUser = baiduUser;
    }

    public boolean isPhoneBound() {
        return phoneBound;
    }

    public boolean isBaiduUser() {
        return baiduUser;
    }
}
