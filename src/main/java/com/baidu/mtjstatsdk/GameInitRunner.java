package com.baidu.mtjstatsdk;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mtjstatsdk.game.BDGStoreTools;
import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;
import com.baidu.mtjstatsdk.game.BDGameLogSender;

/*
    Init's work for an app key: creates its data object, restores the account id that
    AccountIdSetter saved and hands the key's left-over "senddata_" files on to the sender.
 */
public class GameInitRunner implements Runnable
{
    final Context context;
    final String appKey;
    final BDGameDataCore dataCore;
    public GameInitRunner(BDGameDataCore dataCore, Context context, String appKey)
    {
        this.dataCore = dataCore;
        this.context = context;
        this.appKey = appKey;
    }

    @Override
    public void run()
    {
        BDGameDataObject object = BDGameDataCore.accessDataObject(dataCore, context, appKey);
        String accountId = BDGStoreTools.instance().getAccountIDWithAppKey(context, appKey);
        if (!TextUtils.isEmpty(accountId))
        {
            object.setAccountId(accountId);
        }
        new PendingLogSender(BDGameLogSender.instance(), context.getApplicationContext(), appKey).run();
    }
}
