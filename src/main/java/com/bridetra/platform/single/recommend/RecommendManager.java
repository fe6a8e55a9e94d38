package com.bridetra.platform.single.recommend;

import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.single.callback.IDKSDKCallBack;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.util.HttpHelper;
import com.bridetra.platform.single.util.Logger;

import org.json.JSONObject;

import java.util.Collections;

/**
 * 推荐/转盘: whether the lottery or seckill content is on, as the server last answered.
 */
public class RecommendManager {
	private static final RecommendManager instance = new RecommendManager();
	private final Logger logger = Logger.getLogger(RecommendManager.class.getSimpleName());
	private volatile boolean enabled = true;

	public static RecommendManager getInstance() {
		return instance;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Loads the lottery; the answer (empty on failure) reaches the callback on the main thread.
	 */
	public void load(final IDKSDKCallBack callBack) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = "";
				try {
					result = HttpHelper.post("/single/recommend", Collections.singletonMap("appid", DKSingleSDKSettings.SDK_APPID));
					enabled = new JSONObject(result).optBoolean("enabled", enabled);
				} catch (Exception e) {
					logger.info("load failed: " + e);
				}
				final String answer = result;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callBack.onResponse(answer);
					}
				});
			}
		}).start();
	}
}
