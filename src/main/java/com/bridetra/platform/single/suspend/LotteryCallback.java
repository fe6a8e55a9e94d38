/*
 * Callback for the lottery load started by SeckillClickListener: whatever response arrives, the
 * result string is ignored and the logo's content is rebuilt from its current item.
 */
package com.bridetra.platform.single.suspend;

import com.bridetra.platform.single.callback.IDKSDKCallBack;

class LotteryCallback implements IDKSDKCallBack {
    final SeckillClickListener seckillClickListener;

    LotteryCallback(SeckillClickListener seckillClickListener) {
        this.seckillClickListener = seckillClickListener;
    }

    @Override
    public void onResponse(String result) {
        // 请求结束刷新当前页面显示刷新
        seckillClickListener.logo.rebuildContent(seckillClickListener.logo.suspendItem);
    }
}
