/*
 * Carries an account id until run, which first sets it on the data object fetched for the app key
 * through BDGameDataCore.accessDataObject and then records it against the same app key through the
 * shared BDGStoreTools instance.
 */
package com.baidu.mtjstatsdk;

import android.content.Context;

import com.baidu.mtjstatsdk.game.BDGStoreTools;
import com.baidu.mtjstatsdk.game.BDGameDataCore;

/*
    A runner that sets the account id.
 */
public class AccountIdSetter implements Runnable
{
    final String accountId;
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public AccountIdSetter(BDGameDataCore dataCore, Context context, String appKey, String accountId)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
        this.accountId = accountId;
    }

    @Override
    public void run()
    {
        BDGameDataCore.accessDataObject(dataCore, context, appKey).setAccountId(this.accountId);
        BDGStoreTools.instance().setAccountIDWithAppKey(context, accountId, appKey);
    }
}
