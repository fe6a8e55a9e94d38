/*
 * Social login kinds with their numeric type; WEIXIN carries 42, which WxLoginInterpreter sends as
 * a message's what.
 */
package com.baidu.sapi2.utils.enums;

public enum SocialType {
    WEIXIN(42);

    private final int type;

    SocialType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
