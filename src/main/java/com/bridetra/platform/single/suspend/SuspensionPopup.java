package com.bridetra.platform.single.suspend;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * The popup that shows the suspension view's games beside the logo.
 */
public class SuspensionPopup extends PopupWindow {

	/**
	 * 弹出框关闭回调
	 */
	public interface PopupCallback extends PopupWindow.OnDismissListener {
	}

	public SuspensionPopup(Activity activity, DKSuspensionView view) {
		super(activity);
		setContentView(view);
	}
}
