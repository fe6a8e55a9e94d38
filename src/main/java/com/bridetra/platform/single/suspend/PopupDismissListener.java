/*
 * Runs whenever the game-list popup closes; it clears popupShowing and restarts the auto-hide,
 * reaching the logo through the click listener that opened the popup.
 */
package com.bridetra.platform.single.suspend;

class PopupDismissListener implements SuspensionPopup.PopupCallback {
    final LogoClickListener logoClickListener;

    PopupDismissListener(LogoClickListener logoClickListener) {
        this.logoClickListener = logoClickListener;
    }

    @Override
    public void onDismiss() {
        SuspensionBase.popupShowing = false;// 控制 点击次数 关闭
        logoClickListener.logo.scheduleAutoHide();// 控制 自动收起
    }
}
