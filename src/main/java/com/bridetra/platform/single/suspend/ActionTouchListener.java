/*
 * Handles touches on the lottery or seckill content, and drags the whole floating window when that
 * content stands alone without a game list. With a list (games present, or suspend type 2 with a
 * page URL), DOWN and MOVE are consumed without dragging and UP fires the seckill click listener.
 * Otherwise DOWN starts a drag once the content is ready, MOVE shifts the window through the
 * shared layout parameters, and UP snaps it to the nearer screen edge and treats short travel as a
 * tap. All gesture state lives in fields of the SuspensionLogo, which DragTouchListener writes as
 * well.
 */
package com.bridetra.platform.single.suspend;

import android.view.MotionEvent;
import android.view.View;

import com.bridetra.platform.single.util.ResUtil;

class ActionTouchListener implements View.OnTouchListener {
    final SuspensionLogo logo;

    ActionTouchListener(SuspensionLogo logo) {
        this.logo = logo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {// 触摸事件
        boolean consumed = v.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 按下事件
                logo.isLogoVisible = true;
                // The negated test is true when the logo has a list; the content then sits beside
                // the logo under DragTouchListener, so this returns true to keep the gesture
                // without starting a drag of its own.
                if (!(SuspensionBase.itemCount <= 0 && (SuspensionBase.suspendType != 2 || logo.suspendItem.getPageUrl() == null || logo.suspendItem.getPageUrl().equals("")))) {
                    return true;
                }
                // isDragging stays set until UP or CANCEL, so a second DOWN cannot restart the drag
                // state.
                if (logo.isReady && !logo.isDragging) {
                    logo.isDragging = true;
                    logo.isMoved = false;               //一次按下抬起手势中的移动过程只允许执行一次处理
                    // Finger offset inside the view, used on MOVE so the window keeps the same
                    // distance from the finger; for example, a raw x of 300 with an offset of 20
                    // gives an x of 280.
                    logo.touchOffsetX = (int) event.getX();
                    logo.lastRawX = (int) event.getRawX();
                    logo.lastRawY = (int) event.getRawY();
                    logo.downRawX = event.getRawX();
                    logo.downRawY = event.getRawY();
                    logo.rebuildContent(logo.suspendItem);
                }
                break;
            case MotionEvent.ACTION_UP://移动结束
                if (!(SuspensionBase.itemCount <= 0 && (SuspensionBase.suspendType != 2 || logo.suspendItem.getPageUrl() == null || logo.suspendItem.getPageUrl().equals("")))) {
                    // In list mode every UP counts as a tap; isMoved is cleared first because
                    // SeckillClickListener ignores clicks while it is set.
                    logo.isMoved = false;
                    logo.seckillClickListener.onClick(SuspensionBase.contentView);
                    logo.scheduleAutoHide();
                    break;
                }
                // Without a drag begun on DOWN there is nothing to snap or click.
                if (!logo.isReady || !logo.isDragging) {
                    break;
                }
                logo.isDragging = false;
                int currentRawX = (int) event.getRawX();
                int currentRawY = (int) event.getRawY();
                int[] containerLocation = new int[2];
                logo.logoContainer.getLocationOnScreen(containerLocation);
                int currentX = containerLocation[0];// 控件 x坐标//屏幕
                // A jump of half the screen width or more since the last MOVE: the side follows
                // the container's screen x, it snaps to that edge, and it returns with no click.
                if (Math.abs(currentRawX - logo.lastRawX) >= logo.display.getWidth() / 2) {
                    if (currentX < logo.display.getWidth() / 2) {
                        logo.layoutParams.x = 0;
                        logo.isLeftSide = true;
                    } else {
                        logo.layoutParams.x = logo.display.getWidth();
                        logo.isLeftSide = false;
                    }
                    logo.windowManager.updateViewLayout(v, logo.layoutParams);
                    return false;
                } else {
                    // On a normal release the finger's raw x picks the side, so on a
                    // 1080-pixel-wide display a release at 600 snaps right to x 1080, and one at
                    // 500 snaps left to x 0.
                    if (currentRawX < logo.display.getWidth() / 2) {
                        logo.layoutParams.x = 0;
                        logo.isLeftSide = true;
                    } else {
                        logo.layoutParams.x = logo.display.getWidth();
                        logo.isLeftSide = false;
                    }

                }

                int contentWidth = SuspensionBase.contentView.getWidth();    //根据图片的大小 计算出点击范围
                int contentHeight = SuspensionBase.contentView.getHeight();
                // 已上下或左右滑
                if (Math.abs(currentRawX - logo.downRawX) >= contentWidth / 8 || Math.abs(currentRawY - logo.downRawY) >= contentHeight / 8) {
                    logo.isMoved = true;
                } else {
                    // Travel under an eighth of the content's size on both axes is a tap: with
                    // content 160 pixels wide, 15 pixels sideways from the press still clicks, but
                    // 20 does not.
                    logo.isMoved = false;
                    logo.seckillClickListener.onClick(SuspensionBase.contentView);
                    logo.scheduleAutoHide();
                }
                logo.windowManager.updateViewLayout(v, logo.layoutParams);
                if (SuspensionBase.itemCount <= 0 && (SuspensionBase.suspendType != 2 || logo.suspendItem.getPageUrl() == null || logo.suspendItem.getPageUrl().equals(""))) {
                    if (logo.isReady) {
                        SuspensionBase.contentView.setVisibility(View.VISIBLE);
                    }
                } else {
                    SuspensionBase.logoResId = logo.isLeftSide ? ResUtil.getDrawableRes(logo.activity, "dk_suspension_left_window_normal_last")
                            : ResUtil.getDrawableRes(logo.activity, "dk_suspension_right_window_normal_last");
                    SuspensionBase.contentView.setVisibility(View.VISIBLE);
                }
                logo.scheduleAutoHide();
                break;
            case MotionEvent.ACTION_MOVE: // 移动事件
                if (!(SuspensionBase.itemCount <= 0 && (SuspensionBase.suspendType != 2 || logo.suspendItem.getPageUrl() == null || logo.suspendItem.getPageUrl().equals("")))) {
                    return true;
                }
                if (!logo.isReady || !logo.isDragging) {
                    break;
                }

                int moveRawX = (int) event.getRawX();
                int moveRawY = (int) event.getRawY();
                // Steps of DRAG_THRESHOLD pixels or less are ignored: with lastRawX at 100, a move
                // to 104 leaves the window still and a move to 106 moves it.
                if (Math.abs(moveRawX - logo.lastRawX) > SuspensionLogo.DRAG_THRESHOLD || Math.abs(moveRawY - logo.lastRawY) > SuspensionLogo.DRAG_THRESHOLD) {
                    logo.layoutParams.x = moveRawX - logo.touchOffsetX;
                    // y moves by the finger's change since the last step instead of tracking the
                    // finger through an offset, so no press offset is kept for it.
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
            case MotionEvent.ACTION_CANCEL: // 手势被系统取消
                // Clearing isDragging lets the next DOWN start a drag after the system cancels a
                // gesture.
                logo.isDragging = false;
                return consumed;
            default:
                return consumed;
        }
        // A drag returns true and consumes the event; a tap or a still press returns false.
        return logo.isMoved;
    }
}
