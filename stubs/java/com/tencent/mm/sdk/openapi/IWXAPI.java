package com.tencent.mm.sdk.openapi;

/** Stand-in of the WeChat SDK's API (outside sign-in service): only what the login web view calls. */
public interface IWXAPI {
    boolean isWXAppInstalled();
}
