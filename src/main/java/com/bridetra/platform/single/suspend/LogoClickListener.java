/*
 * Responds to a tap on the logo area. It clears the red-dot and hand-logo markers both on screen
 * and in saved preferences, and resets the logo image. Then, by suspendType, it either opens the
 * game-list popup beside the logo (types 0 and 1) or starts DKRecommendActivity with the item's
 * page URL (type 2). The popup is created only when none is showing, and its dismissal goes to
 * PopupDismissListener.
 */
package com.bridetra.platform.single.suspend;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bridetra.platform.single.ui.DKRecommendActivity;
import com.bridetra.platform.single.util.ResUtil;

class LogoClickListener implements View.OnClickListener {
    final SuspensionLogo logo;

    LogoClickListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public void onClick(View v) {
        // A gesture that ended in a drag is not a tap.
        if (logo.isMoved) {
            return;
        }
        if (logo.hasRedFlag) {
            SuspensionBase.newTag.setVisibility(View.GONE);
            SuspensionBase.redDot.setVisibility(View.GONE);
            logo.hasRedFlag = false;
        }

        // Marks the current red-flag and hand-logo ids as read, so applyItemState shows neither
        // marker on the next show().
        if (logo.prefs.isFlagUnread(logo.redFlagKey, logo.suspendItem.getRedFlagId())) {
            logo.prefs.clearFlag(logo.redFlagKey, logo.suspendItem.getRedFlagId());
        }
        if (logo.prefs.isFlagUnread(logo.handlerKey, logo.suspendItem.getHandlerId())) {
            logo.prefs.clearFlag(logo.handlerKey, logo.suspendItem.getHandlerId());
        }
        if (logo.isHandLogoNew) {
            logo.isHandLogoNew = false;
            // 发送清除标记位后，重置本地标记
        }
        SuspensionBase.logoImage.setImageResource(ResUtil.getDrawableRes(logo.activity, "dk_suspension_start_normal_05"));
        if (SuspensionBase.suspendType == 0 || SuspensionBase.suspendType == 1) {
            // The whole block is skipped while a popup is already showing, so repeated taps do not
            // stack popups.
            if (logo.popupWindow == null || !logo.popupWindow.isShowing()) {
                SuspensionBase.popupShowing = true;// 控制 点击次数 开关
                logo.popupWindow = new SuspensionPopup(logo.activity, logo.suspensionView);
                logo.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                logo.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                logo.popupWindow.setBackgroundDrawable(new BitmapDrawable());
                logo.popupWindow.setFocusable(true);
                logo.popupWindow.setOutsideTouchable(true);
                // The interceptor restarts the auto-hide on each press inside the popup and
                // returns false, so the popup still handles the touch.
                logo.popupWindow.setTouchInterceptor(logo.outerTouchListener);
                logo.logoContainer.getLocationOnScreen(logo.containerLocation);
                if (logo.isLeftSide) {
                    // On the left, the popup sits just past the tapped view's width. On the right,
                    // Gravity.RIGHT measures the same x from the right edge. Both measure the
                    // window's y from the vertical center, as the logo's window does.
                    logo.popupWindow.showAtLocation(v, Gravity.LEFT | Gravity.CENTER_VERTICAL, v.getWidth(), logo.layoutParams.y);
                } else {
                    logo.popupWindow.showAtLocation(v, Gravity.RIGHT | Gravity.CENTER_VERTICAL, v.getWidth(), logo.layoutParams.y);
                }
                logo.suspensionView.setOnClickListener(logo.closeClickListener);// 启动 点击 悬浮窗 关闭事件
                logo.popupWindow.setOnDismissListener(new PopupDismissListener(this));
                logo.scheduleAutoHide();
                // After the popup is shown, the list refreshes and the display of its games is
                // reported.
                logo.suspensionView.refresh();// 刷新 列表
                logo.reportRecommendShow();
            }
        } else if (SuspensionBase.suspendType == 2) {
            String pageurl = logo.suspendItem.getPageUrl();
            // Type 2 with no page URL does nothing beyond the flag clearing above.
            if (pageurl != null && !pageurl.equals("")) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(logo.activity, DKRecommendActivity.class);
                intent.putExtra("su_three_pageurl", pageurl);
                logo.activity.startActivity(intent);
            }
        }
    }
}
