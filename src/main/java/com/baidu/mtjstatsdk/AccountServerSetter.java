/*
 * Carries an account server value until run, which fetches the data object for the stored app key
 * through BDGameDataCore.accessDataObject and passes it to setAccountServer.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountServerSetter implements Runnable
{
    final String server;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountServerSetter(BDGameDataCore dataCore, Context context, String appKey, String server)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.server = server;
    }

    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountServer(this.server);
    }
}
