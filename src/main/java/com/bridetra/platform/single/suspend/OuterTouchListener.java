/*
 * Touch interceptor for the game-list popup: each press restarts the auto-hide countdown, and
 * returning false leaves the touch to the popup's own handling.
 */
package com.bridetra.platform.single.suspend;

import android.view.MotionEvent;
import android.view.View;

class OuterTouchListener implements View.OnTouchListener {
    final SuspensionLogo logo;

    OuterTouchListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            logo.scheduleAutoHide();
        }
        return false;
    }
}
