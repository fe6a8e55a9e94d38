/*
 * Carries an order ID to a later run, where it reports the charge success on the data object it
 * was built with, so the call can be posted to another thread.
 */
package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

/**
 * Defers a charge success; run() passes the stored order ID to onChargeSuccess.
 */
public class ChargeSuccessRunner implements Runnable
{
    final String orderId;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public ChargeSuccessRunner(BDGameDataCore dataCore, BDGameDataObject object, String orderId)
    {
        this.dataCore = dataCore;
        dataObject = object;
        this.orderId = orderId;
    }
    @Override
    public void run()
    {
        // The stored dataObject must not be null by the time this runs.
        dataObject.onChargeSuccess(orderId);
    }
}
