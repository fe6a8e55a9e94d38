package com.baidu.mtjstatsdk;

import android.content.Context;

/**
 * Told when the logs saved for an app key should be sent.
 */
public interface GameSDKListener
{
    void onSendLog(Context context, String appKey);
}
