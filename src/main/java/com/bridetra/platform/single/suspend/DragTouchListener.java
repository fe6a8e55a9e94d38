/*
 * Drives the logo area of the floating window when the logo has a game list or a page URL. It
 * drags the window, snaps it to a screen edge on release, saves that position, and turns a short
 * press into a logo click. DOWN records the press and cancels any pending auto-hide, MOVE shifts
 * the window through the shared layout parameters, and UP picks the side, runs the tap test and
 * restarts the auto-hide. It shares its gesture fields with ActionTouchListener through the
 * SuspensionLogo, but unlike that listener it needs no ready check and has no CANCEL case.
 */
package com.bridetra.platform.single.suspend;

import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.single.util.Prefs;
import com.bridetra.platform.single.util.ResUtil;

class DragTouchListener implements View.OnTouchListener {
    final SuspensionLogo logo;

    DragTouchListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = v.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下事件
                // A pending red flag swaps the NEW tag for the plain red dot while the finger is
                // down.
                if (logo.hasRedFlag) {
                    SuspensionBase.newTag.setVisibility(View.GONE);
                    SuspensionBase.redDot.setVisibility(View.VISIBLE);
                }
                logo.isLogoVisible = true;
                logo.isMoved = false;               //一次按下抬起手势中的移动过程只允许执行一次处理
                logo.touchOffsetX = (int) event.getX();
                logo.lastRawX = (int) event.getRawX();
                logo.lastRawY = (int) event.getRawY();
                logo.downRawX = event.getRawX();
                logo.downRawY = event.getRawY();
                if (logo.activity != null) {
                    // The collapse stays off while the finger is down; UP posts it again through
                    // scheduleAutoHide.
                    logo.handler.removeCallbacks(logo.hideRunnable);  // 取消自动收起
                }
                // 处理 手绘logo
                if (logo.isHandLogoNew) {     //初次显示手绘logo
                    SuspensionBase.newTag.setVisibility(View.GONE);     //隐藏”NEW“图标
                    SuspensionBase.logoImage.setImageResource(ResUtil.getDrawableRes(logo.activity, "dk_suspension_start_normal_27"));
                } else {
                    SuspensionBase.logoImage.setImageResource(ResUtil.getDrawableRes(logo.activity, "dk_suspension_start_normal_05"));
                }
                // Rebuilding refreshes itemCount, isReady and the container's children before UP
                // reads them.
                logo.rebuildContent(logo.suspendItem);
                break;
            case MotionEvent.ACTION_UP: // 抬起事件，保存停留位置
                int currentRawX = (int) event.getRawX();
                int currentRawY = (int) event.getRawY();
                int[] containerLocation = new int[2];
                logo.logoContainer.getLocationOnScreen(containerLocation);
                int currentX = containerLocation[0];
                // A jump of half the screen width or more since the last MOVE: the side follows
                // the container's screen x, it snaps to that edge, and it returns before any click.
                if (Math.abs(currentRawX - logo.lastRawX) >= logo.display.getWidth() / 2) {
                    if (currentX < logo.display.getWidth() / 2) {
                        logo.layoutParams.x = 0;
                        logo.isLeftSide = true;
                    } else {
                        logo.layoutParams.x = logo.display.getWidth();
                        logo.isLeftSide = false;
                    }
                    logo.windowManager.updateViewLayout(v, logo.layoutParams);
                    logo.scheduleAutoHide();
                    Prefs.getInstance(logo.activity).savePosition(logo.layoutParams.x + "", logo.layoutParams.y + "");
                    Prefs.getInstance(logo.activity).putBoolean(logo.leftRegionKey, logo.isLeftSide);
                    return false;
                } else {
                    // On a normal release the finger's raw x picks the edge, so on a 1080-pixel
                    // display a release at 600 snaps right to x 1080.
                    if (currentRawX < logo.display.getWidth() / 2) {
                        logo.layoutParams.x = 0;
                        logo.isLeftSide = true;
                    } else {
                        logo.layoutParams.x = logo.display.getWidth();
                        logo.isLeftSide = false;
                    }
                }
                int logoWidth = SuspensionBase.logoImage.getWidth();    //根据图片的大小 计算出点击范围
                int logoHeight = SuspensionBase.logoImage.getHeight();
                // Travel under an eighth of the logo image's size on both axes counts as a tap;
                // with a 96-pixel image, that means under 12 pixels.
                if (Math.abs(currentRawX - logo.downRawX) >= logoWidth / 8 || Math.abs(currentRawY - logo.downRawY) >= logoHeight / 8) {
                    logo.isMoved = true;
                } else {
                    logo.isMoved = false;
                    if (SuspensionBase.clickEnabled) {     // 首次抬起只置位，不触发点击
                        // The container is passed as the view, so LogoClickListener anchors the
                        // popup to it and offsets the popup by its width.
                        logo.logoClickListener.onClick(logo.logoContainer);
                    } else {
                        SuspensionBase.clickEnabled = true;
                    }
                }

                logo.windowManager.updateViewLayout(v, logo.layoutParams);
                // This is the same list test as in rebuildContent. Without a list, the content is
                // shown only if it is ready and present; with one, the collapsed image for the
                // chosen side is recorded before the content is shown.
                if (SuspensionBase.itemCount <= 0 && (SuspensionBase.suspendType != 2 || logo.suspendItem.getPageUrl() == null || logo.suspendItem.getPageUrl().equals(""))) {
                    if (logo.isReady && SuspensionBase.contentView != null) {
                        SuspensionBase.contentView.setVisibility(View.VISIBLE);
                    }
                } else {
                    SuspensionBase.logoResId = logo.isLeftSide ? ResUtil.getDrawableRes(logo.activity, "dk_suspension_left_window_normal_last") : ResUtil.getDrawableRes(logo.activity, "dk_suspension_right_window_normal_last");
                    if (SuspensionBase.contentView != null) {
                        SuspensionBase.contentView.setVisibility(View.VISIBLE);
                    }
                }
                logo.scheduleAutoHide();
                // Saved as strings, in the form show() parses back with parseInt.
                Prefs.getInstance(logo.activity).savePosition(logo.layoutParams.x + "", logo.layoutParams.y + "");
                Prefs.getInstance(logo.activity).putBoolean(logo.leftRegionKey, logo.isLeftSide);
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件
                int moveRawX = (int) event.getRawX();
                int moveRawY = (int) event.getRawY();
                // This follows the same step rule as ActionTouchListener: x follows the finger
                // minus its press offset, and y adds the change since the last step.
                if (Math.abs(moveRawX - logo.lastRawX) > SuspensionLogo.DRAG_THRESHOLD || Math.abs(moveRawY - logo.lastRawY) > SuspensionLogo.DRAG_THRESHOLD) {
                    logo.layoutParams.x = moveRawX - logo.touchOffsetX;
                    logo.layoutParams.y += moveRawY - logo.lastRawY;
                    logo.windowManager.updateViewLayout(v, logo.layoutParams);
                    logo.lastRawX = moveRawX;
                    logo.lastRawY = moveRawY;
                    logo.isMoved = true;
                    break;
                } else {
                    logo.isMoved = false;
                    break;
                }
            default:
                // CANCEL and other actions end up here; nothing is reset, since this listener
                // keeps no drag flag.
                return consumed;
        }
        // True after a drag, which consumes the event; false after a tap.
        return logo.isMoved;
    }
}
