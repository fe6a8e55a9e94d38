/*
 * Carries an account name until run, which fetches the data object for the stored app key through
 * BDGameDataCore.accessDataObject and passes the name to setAccountName.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountNameSetter implements Runnable
{
    final String accountName;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountNameSetter(BDGameDataCore dataCore, Context context, String appKey, String accountName)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.accountName = accountName;
    }
    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountName(this.accountName);
    }
}
