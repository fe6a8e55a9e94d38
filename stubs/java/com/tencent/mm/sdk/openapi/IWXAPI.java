/* Stand-in of the WeChat SDK's API (outside sign-in service): only what the login web view calls. */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();
}
