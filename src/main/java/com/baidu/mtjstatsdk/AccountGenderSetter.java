/*
 * Carries an account gender value until run, which fetches the data object for the stored app key
 * through BDGameDataCore.accessDataObject and hands the value to setAccountGender.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGameDataCore;

public class AccountGenderSetter implements Runnable
{
    final int gender;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountGenderSetter(BDGameDataCore dataCore, Context context, String appKey, int gender)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.gender = gender;
    }
    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountGender(this.gender);
    }
}
