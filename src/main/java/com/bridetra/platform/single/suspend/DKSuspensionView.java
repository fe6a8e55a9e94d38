/*
 * bind keeps the item and rebuilds the children, and refresh replaces them with one dark-text
 * TextView per game name, in list order.
 */
package com.bridetra.platform.single.suspend;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.single.item.GameEntry;
import com.bridetra.platform.single.item.SuspendItem;

/**
 * Root of dk_suspension_view2: one line per game of the bound item.
 */
public class DKSuspensionView extends LinearLayout {
	SuspendItem suspendItem;

	public DKSuspensionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bind(SuspensionLogo logo, SuspendItem suspendItem) {
		this.suspendItem = suspendItem;
		// refresh reads suspendItem, so bind must come before any direct call to refresh.
		refresh();
	}

	/**
	 * 刷新列表
	 */
	public void refresh() {
		// Clearing the children first keeps repeated refreshes from adding duplicate lines.
		removeAllViews();
		for (GameEntry game : suspendItem.getGames()) {
			TextView line = new TextView(getContext());
			line.setText(game.getName());
			// The color is opaque ARGB: alpha FF over RGB 1B2631.
			line.setTextColor(0xFF1B2631);
			addView(line);
		}
	}
}
