/*
 * Builds the floating logo view: a frame holding the logo image, with a red-dot badge in the top
 * right and a new-tag badge in the top left, both hidden at first. The image views, the content
 * view and the popup and click flags are static. Each constructor call therefore replaces the
 * views that every other user of these fields sees. hideRunnable reads those static fields when it
 * runs, so it always acts on the latest views: it puts logoResId back on the logo and hides the
 * content view.
 */
package com.bridetra.platform.single.suspend;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bridetra.platform.single.util.ResUtil;

/**
 * State shared by the floating logo and its listeners, and the logo view itself: the logo image
 * with its red dot and "new" tag.
 */
public class SuspensionBase {
	static int itemCount;              // 可玩游戏个数
	static int suspendType;            // 0、1 弹出列表，2 推荐页
	static View contentView;           // 转盘或秒杀
	static int logoResId;              // 收起时的图片
	static ImageView logoImage;
	static ImageView redDot;
	static ImageView newTag;
	static boolean popupShowing;
	static boolean clickEnabled;

	boolean hasRedFlag;
	Handler handler;
	int autoHideDelay = 3000;
	View logoView;                     // logo 区域

	/**
	 * 自动收起：贴边图片，隐藏转盘或秒杀
	 */
	final Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			logoImage.setImageResource(logoResId);
			// With no content view set, only the logo image is reset.
			if (contentView != null) {
				contentView.setVisibility(View.GONE);
			}
		}
	};

	public SuspensionBase(Context context) {
		FrameLayout frame = new FrameLayout(context);
		logoImage = new ImageView(context);
		logoImage.setImageResource(ResUtil.getDrawableRes(context, "dk_suspension_start_normal_05"));
		frame.addView(logoImage);
		redDot = badge(context, frame, "dk_suspension_red_dot", Gravity.TOP | Gravity.RIGHT);
		newTag = badge(context, frame, "dk_suspension_new_tag", Gravity.TOP | Gravity.LEFT);
		logoView = frame;
	}

	/**
	 * Each badge is sized wrap-content and pinned by the given gravity inside the frame. It stays
	 * GONE until its visibility is changed.
	 */
	private static ImageView badge(Context context, FrameLayout frame, String name, int gravity) {
		ImageView badge = new ImageView(context);
		badge.setImageResource(ResUtil.getDrawableRes(context, name));
		badge.setVisibility(View.GONE);
		frame.addView(badge, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
		return badge;
	}
}
