/*
 * Handles taps on the lottery or seckill content. A tap is ignored when ClickGuard reports a rapid
 * click or the gesture moved. Otherwise it closes any popup and then, by itemType, either reloads
 * the lottery data, with LotteryCallback rebuilding the view afterwards (1), or opens
 * DKRecommendActivity on the seckill URL (2).
 */
package com.bridetra.platform.single.suspend;

import android.content.Intent;
import android.view.View;

import com.bridetra.platform.single.recommend.RecommendManager;
import com.bridetra.platform.single.ui.DKRecommendActivity;
import com.bridetra.platform.single.util.ClickGuard;

class SeckillClickListener implements View.OnClickListener {
    final SuspensionLogo logo;

    SeckillClickListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isRapidClick() || logo.isMoved) {
            return;
        }
        logo.closePopup();
        if (logo.itemType == 1) {
            RecommendManager.getInstance().load(new LotteryCallback(this));
        } else if (logo.itemType == 2) {
            String seckill_pageurl = logo.suspendItem.getSeckillUrl();
            // A null or empty URL ends here, after the popup has already closed.
            if (seckill_pageurl == null || seckill_pageurl.equals("")) {
                return;
            }
            Intent seckill_intent = new Intent();
            seckill_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            seckill_intent.setClass(logo.activity, DKRecommendActivity.class);
            seckill_intent.putExtra("seckill_url", seckill_pageurl);
            logo.activity.startActivity(seckill_intent);
        }
    }
}
