/*
 * Carries an account age until run, which fetches the data object for the stored app key through
 * BDGameDataCore.accessDataObject and passes the age to setAccountAge.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountAgeSetter implements Runnable
{
    final int age;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountAgeSetter(BDGameDataCore dataCore, Context context, String appKey, int age)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.age = age;
    }

    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountAge(this.age);
    }
}
