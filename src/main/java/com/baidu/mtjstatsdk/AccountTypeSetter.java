/*
 * Carries an account type until run, which fetches the data object for the stored app key through
 * BDGameDataCore.accessDataObject and passes the type to setAccountType.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountTypeSetter implements Runnable
{
    final int accountType;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountTypeSetter(BDGameDataCore dataCore, Context context, String appKey, int accountType)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.accountType = accountType;
    }

    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountType(this.accountType);
    }
}
