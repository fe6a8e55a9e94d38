/*
 * Sends events and reports to the server in the background. Each call builds an ordered parameter
 * map and posts it on a new thread. The reply or the failure is only logged, and nothing reaches
 * the caller.
 */
package com.bridetra.platform.single.statistics;

import android.app.Activity;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.util.DeviceInfoHelper;
import com.bridetra.platform.single.util.HttpHelper;
import com.bridetra.platform.single.util.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 统计: events and reports sent to the SDK's server in the background.
 */
public class StatisticsManager {
	private static final StatisticsManager instance = new StatisticsManager();
	private final Logger logger = Logger.getLogger(StatisticsManager.class.getSimpleName());

	public static StatisticsManager getInstance() {
		return instance;
	}

	public void trackEvent(String eventId, String label, String extra, int count) {
		// LinkedHashMap keeps insertion order, so the parameters reach HttpHelper in the order
		// they are put.
		Map<String, String> params = new LinkedHashMap<>();
		params.put("appid", DKSingleSDKSettings.SDK_APPID);
		params.put("event", eventId);
		params.put("label", label);
		params.put("extra", extra);
		// The count is sent as a decimal string; for example, 3 becomes "3".
		params.put("count", String.valueOf(count));
		send("/single/event", params);
	}

	public void report(Activity activity, String eventId, String appId) {
		Map<String, String> params = new LinkedHashMap<>();
		// report sends the appId it is given, while trackEvent sends the global SDK_APPID.
		params.put("appid", appId);
		params.put("event", eventId);
		params.put("device", DeviceInfoHelper.getDeviceInfo(activity));
		send("/single/report", params);
	}

	private void send(final String path, final Map<String, String> params) {
		// Each call gets its own thread, with no queue and no retry, so a failed send is lost once
		// it is logged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					logger.info(path + ": " + HttpHelper.post(path, params));
				} catch (Exception e) {
					logger.info(path + " failed: " + e);
				}
			}
		}).start();
	}
}
