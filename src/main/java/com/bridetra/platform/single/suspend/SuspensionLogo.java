/*
 * Shows a floating logo as a panel window over the hosting activity, with an optional lottery or
 * seckill view beside it and a popup game list. show() must come first: it creates the handler,
 * window manager, inflater and layout parameters and restores the saved position and side. Then
 * showSuspension reads the item, builds the container, adds the window and starts the logo
 * animation. The listener classes work directly on the package-private fields here, which hold the
 * gesture state, the window position and the popup.
 */
package com.bridetra.platform.single.suspend;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bridetra.platform.single.config.ConfigCheck;
import com.bridetra.platform.single.item.GameEntry;
import com.bridetra.platform.single.item.SuspendItem;
import com.bridetra.platform.single.statistics.StatisticsManager;
import com.bridetra.platform.single.recommend.RecommendManager;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.util.ActivityRegistry;
import com.bridetra.platform.single.util.Logger;
import com.bridetra.platform.single.util.ResUtil;
import com.bridetra.platform.single.util.Prefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuspensionLogo extends SuspensionBase {
	private LayoutInflater layoutInflater;
	/**
	 * Set by LogoClickListener; CloseClickListener, closePopup and hide dismiss it and set it back
	 * to null.
	 */
	SuspensionPopup popupWindow;
	/**
	 * Set in rebuildContent from RecommendManager.isEnabled(); the touch listeners start drags,
	 * and show content without a list, only while it is true.
	 */
	boolean isReady;

	/**
	 *  转盘（1) 秒杀（2)
	 */
	int itemType;//转盘（1) 秒杀（2)
	boolean isLeftSide = true;                  		//当前hover在左侧？右侧？
	final String leftRegionKey = "logoleftregion";       		//SharedPreferences的key字段
	private final String firstShowKey = "logoisfirstshow";      		//SharedPreferences的key字段（是否第一次显示）
	final String redFlagKey = "redFlag";          //SharedPreferences的key字段（小红点）
	final String handlerKey = "logohandler";            		//SharedPreferences的key字段（手绘logo红点）

	/**
	 *  sdk sp工具类
	 */
	Prefs prefs;
	Activity activity;                      //对应的avtivity
	boolean isMoved = false;                //是否产生位移
	/**
	 * Created in show(). With LEFT | CENTER_VERTICAL gravity, x is the distance from the left edge
	 * and y the offset from the vertical center, so dragging adds to y and snapping sets x to 0 or
	 * to the display width.
	 */
	WindowManager.LayoutParams layoutParams;
	int[] containerLocation = new int[2];   //弹出框位置
	WindowManager windowManager;
	static final int DRAG_THRESHOLD = 5; // 小于5个像素不移动
	Display display;

	/**
	 *  允许拖动
	 */
	boolean isDragging;                     //是否允许拖动
	/**
	 * Recreated by each applyItemState call; it holds the logo view, the content view or both, and
	 * it is the view added to the window.
	 */
	LinearLayout logoContainer;

	/**
	 *  上次拖动位置
	 */
	float lastRawX = 0;                        //上次拖动的x坐标
	float lastRawY = 0;                        //上次拖动的y坐标
	int touchOffsetX;                       //触摸位置距view的x偏移量
	/**
	 * Press point of the current gesture, kept apart from lastRaw*, which moves with each drag
	 * step; UP measures the tap distance from here.
	 */
	float downRawX;
	float downRawY;
	/**
	 * Set on every DOWN; scheduleAutoHide does nothing while it is false.
	 */
	boolean isLogoVisible = true;     //是否处于曝光状态
	/**
	 * Read from prefs in applyItemState and cleared by LogoClickListener; while true, show uses
	 * the hint animation and DOWN shows a different image.
	 */
	boolean isHandLogoNew = false;      //手绘logo是否第一次显示
	DKSuspensionView suspensionView;    //下拉列表view
	SuspendItem suspendItem;            //当前的hover信息

	/**
	 *  日志输出
	 */
	private Logger logger = Logger.getLogger(SuspensionLogo.class.getSimpleName());

	public SuspensionLogo(Context context) {
		super(context);
		// The cast throws ClassCastException unless the context is an Activity.
		activity = (Activity) context;
		prefs = Prefs.getInstance(context);
	}

	/**
	 * 上报推荐游戏展示统计
	 */
	final void reportRecommendShow() {
		// Joins the item's game ids with commas and drops the trailing one, so ids 7 and 9 give
		// "7,9". It tracks them under an event chosen by suspendType (0 or any other) when
		// ConfigCheck allows it. The report call below runs whenever the list is non-empty,
		// whether tracking is enabled or not.
		if (suspendItem != null) {
			List<GameEntry> games = suspendItem.getGames();
			if (games != null && games.size() > 0) {
				if (ConfigCheck.isEnabled()) {
					StringBuffer buffer = new StringBuffer();
					Map<String, String> map = new HashMap<>();
					int size = games.size();
					for (int i = 0; i < size; i++) {
						String gameId = games.get(i).getGameId();
						buffer.append(gameId).append(",");
						map.put("game" + i, gameId);
					}
					String joined = buffer.toString();
					String gameIds = joined.substring(0, joined.length() - 1);
					if (suspendType == 0) {
						StatisticsManager.getInstance().trackEvent("statistics_recommend_game_show", gameIds, "", 1);
					} else {
						StatisticsManager.getInstance().trackEvent("statistics_suspend2_show", gameIds, "", 1);
					}
				}
				StatisticsManager.getInstance().report(activity, "10002", DKSingleSDKSettings.SDK_APPID);
			}
		}
	}

	private void showSuspension(SuspendItem suspendItem) {
		// applyItemState must run first, because it creates logoContainer, which rebuildContent
		// needs and fills.
		applyItemState(suspendItem);
		rebuildContent(suspendItem);
		// The window is added only while ActivityRegistry holds this activity's local class name;
		// otherwise the container is built but never shown, and the popup view is not inflated.
		if (ActivityRegistry.activities != null
				&& ActivityRegistry.activities
				.get(activity.getLocalClassName()) != null
				&& activity != null) {
			windowManager.addView(logoContainer, layoutParams);
			boolean isFirstShow = Prefs.getInstance(activity)
					.getBoolean(firstShowKey);
			// The hint animation appears on the first show or while the hand logo is new; only the
			// first show stretches the auto-hide delay to 8000 ms and clears the saved first-show
			// flag.
			if (isHandLogoNew || isFirstShow) {
				logoImage.setImageResource(ResUtil.getDrawableId(activity,
						"dk_float_frameanimation_nomal_hint"));
				if (isFirstShow) {
					Prefs.getInstance(activity).putBoolean(firstShowKey,
							false);
					autoHideDelay = 8000;
				}
			} else {
				logoImage.setImageResource(ResUtil.getDrawableId(activity,
						"dk_float_frameanimation_nomal"));
			}
			((AnimationDrawable) logoImage.getDrawable()).start();
			inflateSuspensionView(suspendItem);
		}
	}

	/**
	 * 自动收起悬浮窗
	 */
	final void scheduleAutoHide() {
		// Needs the handler created in show(). Picks the collapsed image for the current side,
		// then posts hideRunnable after autoHideDelay ms, in place of any pending one.
		if (activity != null && isLogoVisible) {
			logoResId = isLeftSide ? ResUtil.getDrawableRes(activity, "dk_suspension_left_window_normal_last")
					: ResUtil.getDrawableRes(activity, "dk_suspension_right_window_normal_last");
			handler.removeCallbacks(hideRunnable);
			handler.postDelayed(hideRunnable, autoHideDelay);
		}
	}

	/**
	 * 通过SuspendItem对象初始化数据
	 */
	private void applyItemState(SuspendItem suspendItem) {
		// Copies the item's types into the shared fields and reads from prefs whether its red-flag
		// and hand-logo ids are still unread; LogoClickListener later clears those flags.
		suspendType = suspendItem.getSuspendType();
		itemType = suspendItem.getItemType();
		hasRedFlag = prefs.isFlagUnread(redFlagKey,
				suspendItem.getRedFlagId());
		isHandLogoNew = prefs.isFlagUnread(handlerKey,
				suspendItem.getHandlerId());
		logger.info("小红点id:" + suspendItem.getRedFlagId()
				+ "小红点本地是否已点mflagRed："
				+ hasRedFlag
				+ "小熊举牌id:" + suspendItem.getHandlerId()
				+ "小熊举牌本地是否已点isHandLogoNew："
				+ isHandLogoNew);

		if (hasRedFlag) {// 小红点展示
			redDot.setVisibility(View.VISIBLE);
		} else {
			redDot.setVisibility(View.GONE);
		}

		// Each call makes a fresh, empty container; rebuildContent fills it and showSuspension
		// adds it to the window.
		logoContainer = new LinearLayout(activity);
		logoContainer.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		logoContainer.setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * 根据传入的SuspendItem，重构hover结构
	 */
	final void rebuildContent(SuspendItem suspendItem) {
		if (logoContainer != null && activity != null) {
			// The container is emptied first so the views re-added at fixed indexes below are no
			// longer its children.
			logoContainer.removeAllViews();

			//初始化面板数据
			itemCount = suspendItem.getGames().size();    //可玩游戏个数
			isReady = RecommendManager.getInstance().isEnabled();
			// Reset to the left image on each rebuild; the touch listeners and scheduleAutoHide
			// later set the image for the current side.
			logoResId = ResUtil.getDrawableRes(activity,"dk_suspension_left_window_normal_last");

			// For any other itemType, contentView keeps whatever view it held before.
			if (itemType == 1) {
				contentView = layoutInflater.inflate(ResUtil.getLayoutRes(
						activity, "dk_su_lottery_view"), null);
			} else if (itemType == 2) {
				contentView = layoutInflater.inflate(ResUtil.getLayoutRes(
						activity, "dk_su_seckill_view"), null);
			}

			// Four layouts. With a list (games present, or type 2 with a page URL) plus ready
			// content: logo at 0, content at 1. With a list only: logo alone. With ready content
			// only: content under the action listener. With neither, the saved records are cleared
			// and the container stays empty.
			if ((itemCount > 0 || (suspendType == 2 && suspendItem.getPageUrl() != null && !suspendItem.getPageUrl().equals("")))
					&& isReady && contentView != null) {
				logoContainer
						.setOnTouchListener(dragTouchListener);// 两个触摸 可以同时都触发
				logoContainer.addView(logoView, 0);
				if (itemType == 1 || itemType == 2) {
					contentView.setOnTouchListener(actionTouchListener);
					logoContainer.addView(contentView, 1);
				}

			} else if (itemCount > 0 || (suspendType == 2 && suspendItem.getPageUrl() != null && !suspendItem.getPageUrl().equals(""))) {
				logoContainer.setOnTouchListener(dragTouchListener);
				logoContainer.addView(logoView, 0);
			} else if (isReady && contentView != null) {
				if (itemType == 1 || itemType == 2) {
					logoContainer
							.setOnTouchListener(actionTouchListener);
					logoContainer.addView(contentView, 0);
				}

			} else {
				SuspendRecordManager.getInstance().clear(activity);
			}

		}
	}

	// 不显示 悬浮窗
	public void hide() {
		// Dismisses the popup, then empties and detaches the container; since the window manager
		// is dropped, show() must run again before the logo can reappear.
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
		}

		if (logoContainer != null) {
			logoContainer.removeAllViews();
			// The panel window leaves the activity; it is there only when showSuspension added it.
			if (windowManager != null && logoContainer.getParent() != null) {
				windowManager.removeView(logoContainer);
			}
			logoContainer = null;
			if (windowManager != null) {
				windowManager = null;
			}
		}
	}

	// 显示悬浮窗
	public void show(final SuspendItem suspendItem) {
		if (activity == null) {
			return;
		}
		this.suspendItem = suspendItem;
		// A new Handler per show() binds to the calling thread's looper, so show() must run on a
		// thread that has one, such as the main thread.
		handler = new Handler();
		windowManager = activity.getWindowManager();
		layoutInflater = (LayoutInflater) activity.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		display = windowManager.getDefaultDisplay();
		layoutParams = new WindowManager.LayoutParams();
		layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		layoutParams.format = PixelFormat.TRANSLUCENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
		// NOT_TOUCH_MODAL passes touches outside the logo to the activity, and NOT_FOCUSABLE keeps
		// key input with the activity.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
				WindowManager.LayoutParams.FLAG_FULLSCREEN;
		// 如果存在历史位置，取出
		String positionStr[] = Prefs.getInstance(activity).getPosition();
		isLeftSide = Prefs.getInstance(activity).getBoolean(
				leftRegionKey);
		// A saved position is applied only when both parts exist; each part goes through parseInt,
		// which throws NumberFormatException on text that is not a whole number.
		if (positionStr != null && positionStr.length == 2) {
			layoutParams.x = Integer.parseInt(positionStr[0]);
			layoutParams.y = Integer.parseInt(positionStr[1]);
		}
		//显示 悬浮按钮
		showSuspension(suspendItem);
	}

	public void closePopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
			popupShowing = false;
		}
		scheduleAutoHide();
	}

	/**
	 * 创建数据展示view(填充在弹出框里的help view)
	 */
	public void inflateSuspensionView(SuspendItem suspendItem) {
		suspensionView = (DKSuspensionView) layoutInflater.inflate(
				ResUtil.getLayoutRes(activity,
						"dk_suspension_view2"), null);
		// The view is always inflated, but it is bound to the logo and item only when the item has
		// games.
		if (suspendItem.getGames().size() > 0) {
			suspensionView.bind(this, suspendItem);
		}

		// 自动收起悬浮窗
		scheduleAutoHide();
	}

	/**
	 * 转盘 或者秒杀 处理 触摸事件
	 */
	private View.OnTouchListener actionTouchListener = new ActionTouchListener(this);

	/**
	 *  logo 区域
	 */
	private View.OnTouchListener dragTouchListener = new DragTouchListener(this);

	/**
	 *  logo 区域 （整个logo）
	 */
	View.OnClickListener logoClickListener = new LogoClickListener(this);

	/**
	 *  秒杀 或者转盘 点击
	 */
	View.OnClickListener seckillClickListener = new SeckillClickListener(this);

	/**
	 * 弹出框触摸时重新计时自动收起
	 */
	View.OnTouchListener outerTouchListener = new OuterTouchListener(this);

	/**
	 *  点击关闭已展开的小弹框
	 */
	View.OnClickListener closeClickListener = new CloseClickListener(this);
}
