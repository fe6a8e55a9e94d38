package com.baidu.mtjstatsdk;

import android.content.Context;

/**
 * The SDK's own settings. The host sets ONLY_WIFI to 1 (putInt) to send logs only on Wi-Fi.
 */
public class BasicStoreTools extends BasicStoreToolsBase
{
    public static final String ONLY_WIFI = "bdgame_only_wifi";

    private static final BasicStoreTools sInstance = new BasicStoreTools();

    private BasicStoreTools()
    {

    }

    public static BasicStoreTools getInstance()
    {
        return sInstance;
    }

    public boolean loadOnlyWifiChannel(Context context)
    {
        return getInt(context, ONLY_WIFI, 0) == 1;
    }
}
