package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

/**
 * Defers an item use; run() passes the stored item and count to onUse.
 */
public class UseRunner implements Runnable
{
    final String itemId;
    final int itemNum;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public UseRunner(BDGameDataCore dataCore, BDGameDataObject object, String itemId, int itemNum)
    {
        this.dataCore = dataCore;
        dataObject = object;
        this.itemId = itemId;
        this.itemNum = itemNum;
    }
    @Override
    public void run()
    {
        dataObject.onUse(itemId, itemNum);
    }
}
