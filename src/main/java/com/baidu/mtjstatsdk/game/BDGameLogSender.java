/*
 * Singleton that owns a background HandlerThread, GameLogThread, and posts all sending work to it,
 * so sends run one at a time in the order they were posted. One sendLog overload posts a
 * LogSendTask for a named file. The other posts uploadAll, which finds the files carrying
 * LogFileWriter's prefix and POSTs each to BDGameConfig.LOG_URL, deleting those the server
 * answered with 200. The header object and header JSON are kept here for other classes through
 * static accessors and stay null until set.
 */
package com.baidu.mtjstatsdk.game;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.mtjstatsdk.BasicStoreTools;
import com.baidu.mtjstatsdk.FeatureFlags;
import com.baidu.mtjstatsdk.HeadObject;
import com.baidu.mtjstatsdk.LogFileWriter;
import com.baidu.mtjstatsdk.LogSendTask;
import com.baidu.mtjstatsdk.SdkLogger;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Singleton. Wraps the saved logs on one background HandlerThread, one at a time, and uploads the
 * wrapped ones to the statistics server at BDGameConfig.LOG_URL.
 */
public class BDGameLogSender {

	/**
	 * Created when the class loads, so the log thread starts on the first use of the class.
	 */
	private static final BDGameLogSender sInstance = new BDGameLogSender();

	private Handler handler;
	private HeadObject headObject;
	private JSONObject headerJson;

	private BDGameLogSender() {
		// This thread name is what the stats example looks for when it waits for the SDK.
		HandlerThread logThread = new HandlerThread("GameLogThread", Process.THREAD_PRIORITY_BACKGROUND);
		logThread.start();
		handler = new Handler(logThread.getLooper());
	}

	public static BDGameLogSender instance() {
		return sInstance;
	}

	public static HeadObject getHeadObject(BDGameLogSender sender) {
		return sender.headObject;
	}

	public static void setHeadObject(BDGameLogSender sender, HeadObject headObject) {
		sender.headObject = headObject;
	}

	public static JSONObject getHeaderJson(BDGameLogSender sender) {
		return sender.headerJson;
	}

	public static void setHeaderJson(BDGameLogSender sender, JSONObject headerJson) {
		sender.headerJson = headerJson;
	}

	/**
	 * fileName and sendAfterSave go unchanged to LogSendTask, which runs on the log thread.
	 */
	public void sendLog(Context context, String appKey, String fileName, boolean sendAfterSave) {
		handler.post(new LogSendTask(this, context, appKey, fileName, sendAfterSave));
	}

	/**
	 * Uploads every wrapped log on GameLogThread; each one the server takes is removed, the others
	 * wait for the next send. Nothing goes out while no address is set, or while only Wi-Fi is
	 * allowed and Wi-Fi is off.
	 */
	public void sendLog(final Context context, final String appKey) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				uploadAll(context, appKey);
			}
		});
	}

	private void uploadAll(Context context, String appKey) {
		// && binds tighter than ||, so nothing is sent when the URL is empty, or when Wi-Fi only
		// is set and Wi-Fi is off.
		if (TextUtils.isEmpty(BDGameConfig.LOG_URL) || BasicStoreTools.getInstance().loadOnlyWifiChannel(context)
				&& !((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled()) {
			return;
		}
		// listFiles returns null when the directory can't be read; the loop condition then skips
		// the loop.
		File[] files = context.getFilesDir().listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName();
			// Only prefixed files are uploaded, and a file is deleted only when upload returns
			// true; a failed file stays for the next send.
			if (name.startsWith(LogFileWriter.LOG_PREFIX) && upload(BDGameUtil.readData(context, name), appKey)) {
				files[i].delete();
			}
		}
	}

	private boolean upload(String log, String appKey) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(BDGameConfig.LOG_URL).openConnection();
			// Connect and read each wait up to 10 s, so one file can hold the log thread for about
			// 20 s.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			OutputStream out = connection.getOutputStream();
			out.write(log.getBytes(StandardCharsets.UTF_8));
			out.close();
			// getResponseCode sends the request and waits for the answer; any code but 200, even
			// another 2xx, keeps the file.
			int code = connection.getResponseCode();
			connection.disconnect();
			return code == HttpURLConnection.HTTP_OK;
		} catch (IOException e) {
			if (FeatureFlags.isFlagEnabled(appKey)) {
				SdkLogger.warn("statsdk", "send log failed: " + e);
			}
			return false;
		}
	}
}
