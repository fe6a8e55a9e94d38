/*
 * Carries an account level until run, which fetches the data object for the stored app key through
 * BDGameDataCore.accessDataObject and passes the level to setAccountLevel.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountLevelSetter implements Runnable
{
    final int accountLevel;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountLevelSetter(BDGameDataCore dataCore, Context context, String appKey, int accountLevel)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.accountLevel = accountLevel;
    }
    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountLevel(this.accountLevel);
    }
}
