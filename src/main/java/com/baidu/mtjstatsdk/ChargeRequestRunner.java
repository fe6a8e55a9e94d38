package com.baidu.mtjstatsdk;

import com.baidu.mtjstatsdk.game.BDGameDataCore;
import com.baidu.mtjstatsdk.game.BDGameDataObject;

/**
 * Holds a charge request's order, product, both amounts and pay type, and passes them to
 * onChargeRequest when the runnable is executed.
 */
public class ChargeRequestRunner implements Runnable
{
    final String orderId;
    final String productId;
    final double amount;
    final int virtualAmount;
    final int payType;
    final BDGameDataObject dataObject;
    final BDGameDataCore dataCore;
    public ChargeRequestRunner(BDGameDataCore dataCore, BDGameDataObject object, String orderId,
                               String productId, double amount, int virtualAmount, int payType)
    {
        this.dataCore = dataCore;
        dataObject = object;
        this.orderId = orderId;
        this.productId = productId;
        this.amount = amount;
        this.virtualAmount = virtualAmount;
        this.payType = payType;
    }
    @Override
    public void run()
    {
        dataObject.onChargeRequest(orderId, productId, amount, virtualAmount, payType);
    }
}
