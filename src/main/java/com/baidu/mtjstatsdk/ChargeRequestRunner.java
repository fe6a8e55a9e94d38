package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

/**
 * Holds a charge request's order, product, amount, count and pay type, and passes them to
 * onChargeRequest when the runnable is executed.
 */
public class ChargeRequestRunner implements Runnable
{
    final String orderId;
    final String productId;
    final double amount;
    final int count;
    final int payType;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public ChargeRequestRunner(BDGameDataCore dataCore, BDGameDataObject object, String orderId,
                               String productId, double amount, int count, int payType)
    {
        this.dataCore = dataCore;
        dataObject = object;
        this.orderId = orderId;
        this.productId = productId;
        this.amount = amount;
        this.count = count;
        this.payType = payType;
    }
    @Override
    public void run()
    {
        dataObject.onChargeRequest(orderId, productId, amount, count, payType);
    }
}
