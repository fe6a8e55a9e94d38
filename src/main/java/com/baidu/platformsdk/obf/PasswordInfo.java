package com.baidu.platformsdk.obf;

import java.io.Serializable;

/**
 * Whether the user's password is changed on the web page (accounts of type Baidu) or on the
 * native screen.
 */
public final class PasswordInfo implements Serializable {
    private final boolean h5Enabled;

    PasswordInfo(boolean h5Enabled) {
        this.h5Enabled = h5Enabled;
    }

    public boolean isH5Enabled() {
        return h5Enabled;
    }
}
