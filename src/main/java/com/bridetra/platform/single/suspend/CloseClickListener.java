/*
 * Closes the expanded game-list popup when its view is tapped, clears the shared popupShowing
 * flag, restarts the auto-hide timer, and shows the logo image again if it was hidden.
 */
package com.bridetra.platform.single.suspend;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SuspensionLogo logo;

    CloseClickListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public void onClick(View v) {
        if (logo.popupWindow != null) {
            logo.popupWindow.dismiss();
            logo.popupWindow = null;
            SuspensionBase.popupShowing = false;// 还原 关闭
            logo.scheduleAutoHide();
        }
        if (SuspensionBase.logoImage.getVisibility() == View.GONE) {
            SuspensionBase.logoImage.setVisibility(View.VISIBLE);
        }

    }
}
