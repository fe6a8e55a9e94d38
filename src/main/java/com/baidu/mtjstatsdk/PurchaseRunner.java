/*
 * Carries an item ID, count and price to a later run, where the purchase is reported on the data
 * object it was built with, so the call can be posted to another thread.
 */
package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

/**
 * Defers a purchase; run() passes the stored item, count and price to onPurchase.
 */
public class PurchaseRunner implements Runnable
{
    final String itemId;
    final int itemNum;
    final int price;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public PurchaseRunner(BDGameDataCore dataCore, BDGameDataObject object, String itemId, int itemNum, int price)
    {
        this.dataCore = dataCore;
        dataObject = object;
        this.itemId = itemId;
        this.itemNum = itemNum;
        this.price = price;
    }
    @Override
    public void run()
    {
        // The values are passed exactly as given to the constructor, with no checks.
        dataObject.onPurchase(itemId, itemNum, price);
    }
}
