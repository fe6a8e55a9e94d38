/*
 * Fetches a remote key-value configuration for the app, caches it in shared preferences and serves
 * reads from that cache. After init stores the context and app key, getOnlineConfig posts a signed
 * JSON body from a new worker thread that runs its own Looper. A normal answer is stored, an "up
 * to date" answer (code 10) reuses the stored copy, and any other outcome falls back to a static
 * CDN file whose data is applied only if its identifier is newer. Successful paths broadcast
 * ONLINECONFIG_ACTION. Static fields hold the throttle time, identity values and last known
 * location shared across these calls.
 */
package com.drateno.onlineconfig;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.drateno.android.ops.net.HttpListener;
import com.drateno.android.ops.net.Yodo1HttpManage;
import com.drateno.android.ops.net.Yodo1RequestListener;
import com.drateno.android.ops.net.Yodo1SDKResponse;
import com.drateno.nohttp.NoHttp;
import com.drateno.nohttp.RequestMethod;
import com.drateno.nohttp.rest.Request;
import com.drateno.nohttp.rest.Response;
import com.drateno.sdk.kit.MD5EncodeUtil;
import com.drateno.sdk.kit.SysUtils;
import com.drateno.sdk.kit.YLog;
import com.drateno.sdk.kit.Yodo1CommonUtils;
import com.drateno.sdk.kit.Yodo1DeviceUtils;
import com.drateno.sdk.kit.Yodo1PermissonUtils;
import com.drateno.sdk.kit.Yodo1SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class Yodo1OnlineConfig {

	/**
	 * Volatile so the double-checked locking in getInstance hands other threads a fully built
	 * object.
	 */
	private volatile static Yodo1OnlineConfig instance;

	public static final String ENV_BUILD_TEST = "test";

	public static final String ENV_BUILD_PRODUCTION = "product";

	/**
	 * Shared by all callers; only the exact value "test" selects the test endpoint, and any other
	 * value, null included, selects production.
	 */
	private static String buildCode = ENV_BUILD_PRODUCTION;

	private static final String KEY_ONLINECONFIG_TEST_INFO = "OnlineConfigParams_TestInfo";

	private static final String KEY_ONLINECONFIG_TESTDEVICE = "OnlineConfigParams_TestDevice";

	private static final String KEY_ONLINECONFIG_TESTDEVICE_SOURCE = "OnlineConfigParams_TestDeviceSource";

	private static final String TAG = "[Yodo1OnlineConfig] ";

	/**
	 * 在线参数本地存储字段
	 */
	private static final String KEY_ONLINECONFIG = "OnlineConfigParams";

	private static final String KEY_DATA_IDENTIFER = "data_identifer";

	private static final String KEY_TIMESTAMP_GETDATA = "timestamp_getdata";

	private static final String KEY_LOCATION_IDENTIFER = "location_identifer";

	private static final String KEY_LOCATION_IDENTIFER_TTL = "location_identifer_ttl";

	private static final String KEY_GAME_APPK = "game_appkey";

	private static final String KEY_GAME_CHANNEL_CODE = "game_channelcode";

	private static final String KEY_GAME_VERSION_NAME = "game_version";

	private static final String URL_ONLINECONFIG_PRODUCT = "https://olc.yodo1api.com/config/getDataV2/";

	private static final String URL_ONLINECONFIG_TEST = "http://olc-test.drateno.int:8080/config/getDataV2";

	private static final String URL_ONLINECONFIG_CDN = "https://ocd.yodo1api.com/configfiles/";

	/**
	 * Set by init and initConfig; every preferences access and the broadcast use it, so one of
	 * them must run first.
	 */
	private static Context context;

	/**
	 * Time in ms of the last accepted online request; calls within 20 minutes of it are dropped,
	 * and failed requests reset it to 0 so the next call goes through.
	 */
	private static long lastRequestTime = 0L;

	private static String appKey = "";

	public static String ChannelCode = "";

	public static String SDKVersion = "";

	public static String SDKTyoe = "";

	/**
	 * Parsed copy of the stored configuration, filled lazily by getJsonData.
	 */
	public JSONObject dataObj = null;

	public JSONObject testObj = null;

	public final static String ONLINECONFIG_ACTION = "cn.drateno.broadcastreceiverregister.OnlineConfig";

	/**
	 * Belongs to the singleton, so only the first init call takes effect.
	 */
	private boolean initialized = false;

	/**
	 * Longitude and latitude with two decimals, empty until getLocation finds a last known fix;
	 * sent as they stand in each request body.
	 */
	private static String location_lng = "";

	private static String location_lat = "";

	private Yodo1OnlineConfig() {
	}

	public static Yodo1OnlineConfig getInstance() {

		if (instance == null) {

			// 线程锁
			synchronized (Yodo1OnlineConfig.class) {

				// Checked again inside the lock so two threads that both saw null don't each
				// create an instance.
				if (instance == null) {

					instance = new Yodo1OnlineConfig();

				}

			}
		}

		return instance;
	}

	public void setBuildCode(String buildCode) {
		// Writes the static field, so the choice applies to all later requests.
		this.buildCode = buildCode;
	}

	private String getOnlineConfigUrl() {
		if (!TextUtils.isEmpty(buildCode) && buildCode.equals(ENV_BUILD_TEST)) {
			return URL_ONLINECONFIG_TEST;
		} else {
			return URL_ONLINECONFIG_PRODUCT;
		}
	}

	// 获取在线配置
	private void getOnlineConfig(final Yodo1RequestListener listener) {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				// Gives this worker thread its own Looper. loop() below blocks until the request's
				// last callback quits it, so the thread ends once the listener has been told.
				Looper.prepare();
				try {

					// The advertising ID is preferred; the device ID is used only when it is
					// empty. The chosen value is also saved under "YDEVICEID".
					String deviceId = Yodo1DeviceUtils.getGoogleAdId(context);

					if (TextUtils.isEmpty(deviceId)) {
						deviceId = Yodo1DeviceUtils.getDeviceId(context);
					}

					Yodo1SharedPreferences.put(context, "YDEVICEID", deviceId);

					String versionName = SysUtils.getVersionName(context);

					// Identifier of the configuration version held locally; a missing value or the
					// literal "null" is sent as "0".
					String data_identifer = Yodo1SharedPreferences.getString(context, KEY_DATA_IDENTIFER);

					if (!TextUtils.isEmpty(data_identifer)) {
						if (data_identifer.equals("null")) {

							data_identifer = "0";
						}
					} else {
						data_identifer = "0";
					}

					// One timestamp serves the signature, the body and the TTL check, so all three
					// agree.
					String timestamp = System.currentTimeMillis() + "";

					// 处理signt加密请求码
					String sign = MD5EncodeUtil.MD5Encode(appKey + versionName + ChannelCode + timestamp + "drateno"); // appKey+version+channelcode+timestamp+"drateno"

					String location_identifer = Yodo1SharedPreferences.getString(context, KEY_LOCATION_IDENTIFER);

					String location_identifer_ttl = Yodo1SharedPreferences.getString(context, KEY_LOCATION_IDENTIFER_TTL);

					String timestamp_getdata = Yodo1SharedPreferences.getString(context, KEY_TIMESTAMP_GETDATA);

					if (!TextUtils.isEmpty(location_identifer)) {

						try {
							// The TTL is in hours. Example: ttl "24" and a last fetch 25 h ago
							// gives 90,000,000 > 86,400,000 ms, so the location identifier is
							// cleared in memory and in preferences, and data_identifer is reset to
							// "0".
							long ttl = Long.valueOf(location_identifer_ttl);

							long timestamp_long_getdata = Long.valueOf(timestamp_getdata);

							long timestamp_long = Long.valueOf(timestamp);

							if (timestamp_long - timestamp_long_getdata > ttl * 60 * 60 * 1000) {
								location_identifer = "";

								data_identifer = "0";

								Yodo1SharedPreferences.put(context, KEY_LOCATION_IDENTIFER, "");
							}
						} catch (NumberFormatException e) {
							location_identifer = "";
						}

					} else {
						location_identifer = "";
					}

					JSONObject dataJson = new JSONObject();

					try {
						dataJson.put("game_appkey", appKey);
						dataJson.put("device_id", deviceId);
						dataJson.put("version", versionName);
						dataJson.put("channel", ChannelCode);
						dataJson.put("sdk_type", SDKTyoe);
						dataJson.put("sdk_version", SDKVersion);
						dataJson.put("data_identifer", data_identifer);
						dataJson.put("location_identifer", location_identifer);
						dataJson.put("location_lng", location_lng);
						dataJson.put("location_lat", location_lat);
						dataJson.put("timestamp", timestamp);
						dataJson.put("sign", sign);

					} catch (JSONException e) {
						e.printStackTrace();
					}
					final String submitStr = dataJson.toString();
					YLog.d(TAG + "Request body: " + submitStr);
					final String url = getOnlineConfigUrl();

					Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
					// The JSON is sent as a plain-text body, not as form fields.
					request.setDefineRequestBody(submitStr, "text/plain;charset=UTF-8");
					YLog.d(TAG + "Sending POST request to " + request.url());
					// Both callbacks wrap the response the same way, so transport failures also
					// reach the listener and differ only in the response string it carries.
					Yodo1HttpManage.getInstance().connect(0, request, new HttpListener<String>() {
						@Override
						public void onSucceed(int what, Response<String> response) {
							YLog.d(TAG + "Connect onSucceed, the response: " + response.get());
							Yodo1SDKResponse responseObject = Yodo1HttpManage.getInstance().getResponseObject(1, response);
							listener.onYodo1RequestComplete(responseObject);
						}

						@Override
						public void onFailed(int what, Response<String> response) {
							YLog.d(TAG + "Connect onFailed");
							Yodo1SDKResponse responseObject = Yodo1HttpManage.getInstance().getResponseObject(1, response);
							listener.onYodo1RequestComplete(responseObject);
						}
					}, false);

				} catch (Exception e) {
					// Reported as a failed request, so the listener is told and the throttle cleared.
					listener.onYodo1RequestComplete(new Yodo1SDKResponse(null));
				} catch (Error e) {
				}
				Looper.loop();
			}
		});
		thread.start();
	}

	public JSONObject getJsonData() throws JSONException {
		// Once dataObj is set it is returned as is; preferences are read only while it is null,
		// and null comes back when nothing is stored. A malformed stored string throws
		// JSONException.
		if (dataObj != null) {
			return dataObj;
		}
		String result = Yodo1SharedPreferences.getString(context, KEY_ONLINECONFIG);

		if (!TextUtils.isEmpty(result)) {
			dataObj = new JSONObject(result);
		}
		return dataObj;

	}

	public JSONObject getJsonTestData() throws JSONException {
		// Same lazy caching, for the stored test_list object.
		if (testObj != null) {
			return testObj;
		}

		String result = Yodo1SharedPreferences.getString(context, KEY_ONLINECONFIG_TEST_INFO);

		if (!TextUtils.isEmpty(result)) {
			testObj = new JSONObject(result);
		}
		return testObj;

	}

	public boolean hasData() {
		boolean hasData = false;

		// Only checks that a stored string exists; it is not parsed.
		String result = Yodo1SharedPreferences.getString(context, KEY_ONLINECONFIG);

		if (!TextUtils.isEmpty(result)) {

			hasData = true;
		}

		return hasData;

	}

	public void getOnlineConfig(final Yodo1OnlineConfigListener listener) {
		// Nothing happens, and the listener is never called, when appKey is empty or the last
		// accepted request was less than 20*60*1000 = 1,200,000 ms ago.
		if (!TextUtils.isEmpty(appKey) && System.currentTimeMillis() - lastRequestTime >= 20 * 60 * 1000) {
			// Stamped before the request, so calls made while it runs are throttled too.
			lastRequestTime = System.currentTimeMillis();
			getOnlineConfig(new Yodo1RequestListener() {
				@Override
				public void onYodo1RequestComplete(Yodo1SDKResponse responseObject) {
					String resMsg = responseObject.getResponseString();
					YLog.d(TAG + "onYodo1RequestComplete, the response string: " + resMsg);

					try {
						if (resMsg != null) {
							JSONObject jsonObj = new JSONObject(resMsg);

							// A missing error_code reads as 0.
							int errorCode = jsonObj.optInt("error_code");

							if (errorCode == 0) {

								// An answer without data throws here, before anything is stored,
								// and falls back to the CDN.
								JSONObject objData = jsonObj.getJSONObject("data");
								// A missing data_identifer is stored as an empty string, which the
								// next request sends as "0".
								String data_identifer = jsonObj.optString("data_identifer");
								String location_identifer = jsonObj.optString("location_identifer");
								String location_identifer_ttl = jsonObj.optString("location_identifer_ttl");
								// 本地保存参数返回值中的data_identifer
								Yodo1SharedPreferences.put(context, KEY_DATA_IDENTIFER, data_identifer);
								// An existing location identifier is kept; the server's value is
								// stored only when none is saved, and the TTL check clears it once
								// expired.
								if (TextUtils.isEmpty(Yodo1SharedPreferences.getString(context, KEY_LOCATION_IDENTIFER))) {
									Yodo1SharedPreferences.put(context, KEY_LOCATION_IDENTIFER, location_identifer);
								}
								Yodo1SharedPreferences.put(context, KEY_LOCATION_IDENTIFER_TTL, location_identifer_ttl);

								boolean is_test_model = jsonObj.optBoolean("is_test_model");
								String device_source = jsonObj.optString("device_source");
								JSONObject testListObj = jsonObj.optJSONObject("test_list");
								// 存储是否在线调试为真机，以及通过哪种方式保存
								Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TESTDEVICE, is_test_model);
								Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TESTDEVICE_SOURCE, device_source);
								if (testListObj != null) {
									// 存储test_list的设备列表信息
									Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TEST_INFO, testListObj.toString());
								}

								// The test flags are merged into the stored data, so
								// getConfigParam can read "is_test_model" and "device_source" like
								// any other key.
								objData.put("is_test_model", is_test_model);
								objData.put("device_source", device_source);

								// 存储在线参数
								Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG, objData.toString());
								// 记录获取参数的时间戳
								Yodo1SharedPreferences.put(context, KEY_TIMESTAMP_GETDATA, System.currentTimeMillis() + "");
								// Records the app key, channel and version name of this successful
								// fetch.
								Yodo1SharedPreferences.put(context, KEY_GAME_APPK, appKey);
								Yodo1SharedPreferences.put(context, KEY_GAME_CHANNEL_CODE, ChannelCode);
								Yodo1SharedPreferences.put(context, KEY_GAME_VERSION_NAME, SysUtils.getVersionName(context));
								listener.getDataFinish(errorCode, objData.toString());
								sendMsg();
								// Quits the Looper of the thread this callback runs on, letting
								// the request's worker thread end.
								Looper.myLooper().quit();
							} else if (errorCode == 10) {

								YLog.d(TAG + "onYodo1RequestComplete, 本地参数已是最新，无需更新");

								// Code 10 means the local data is current; the stored string is
								// passed on and nothing is written.
								listener.getDataFinish(errorCode, Yodo1SharedPreferences.getString(context, KEY_ONLINECONFIG));

								sendMsg();

								Looper.myLooper().quit();

							} else {

								String error = jsonObj.optString("error");
								YLog.d(TAG + "onYodo1RequestComplete, 获取在线参数异常, 需获取静态参数, ErrorCode: " + errorCode + ", Error: " + error);
								// Cleared so a later call may retry the server at once instead of
								// waiting 20 minutes. The CDN callback, not this one, quits the
								// Looper.
								lastRequestTime = 0L;
								getCDNOnlineConfig(listener);
							}
						} else {
							lastRequestTime = 0L;
							getCDNOnlineConfig(listener);
						}
					} catch (JSONException e) {
						YLog.d(TAG + "onYodo1RequestComplete, json解析异常, 需获取静态参数, message: " + e.getMessage() + ", cause: " + e.getCause());
						lastRequestTime = 0L;
						getCDNOnlineConfig(listener);
					}
				}
			});

		}
	}

	/**
	 * 读取参数
	 *
	 * @param key          字符类型参数关键字
	 * @param defaultValue 默认值
	 * @return
	 */
	public String getConfigParam(String key, String defaultValue) {
		// The default is returned when no data is stored, the key is missing, its value is empty
		// or the stored JSON fails to parse. Non-string values come back as text through
		// optString, e.g. true becomes "true".
		String result = defaultValue;
		try {
			JSONObject obj = getJsonData();
			if (obj != null) {
				if (!TextUtils.isEmpty(obj.optString(key))) {
					result = obj.optString(key);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		YLog.d(TAG + "getConfigParam " + key + " = " + result);

		return result;
	}

	public void init(Context context, String appKey) {
		// Later calls are ignored, even with another context or key, because initialized is never
		// reset.
		if (!initialized) {
			initialized = true;

			this.appKey = appKey;

			this.context = context;

			// Manifest metadata is read only when ChannelCode is unset; a preset ChannelCode also
			// leaves SDKVersion and SDKTyoe as they are.
			if (TextUtils.isEmpty(ChannelCode)) {

				ChannelCode = Yodo1CommonUtils.getMetedataStr(context, "Yodo1ChannelCode");

				SDKVersion = Yodo1CommonUtils.getMetedataStr(context, "Yodo1SDKVersion");

				SDKTyoe = Yodo1CommonUtils.getMetedataStr(context, "Yodo1SDKType");

			}

			// Falls back to "Default" when the metadata holds no channel.
			if (TextUtils.isEmpty(ChannelCode)) {
				ChannelCode = "Default";
			}

			YLog.v("*********** Drateno Info ***********");
			YLog.v("App Key: " + appKey);
			YLog.d("Publish Channel: " + ChannelCode);
			YLog.v("Sdk Type: " + SDKTyoe);
			YLog.v("Sdk Version: " + SDKVersion);
			YLog.v("*********** Drateno Info ***********");

			// The HTTP helper is set up here, so init must come before any fetch.
			Yodo1HttpManage.getInstance().initHttp(context);
		}

	}

	/**
	 * 保存 Context 并获取地理位置信息。
	 *
	 * @param context
	 */
	public void initConfig(Context context) {
		// Replaces the context from init. The location is read now, so only requests started after
		// this call carry it.
		this.context = context;
		getLocation();
	}

	private void getCDNOnlineConfig(final Yodo1OnlineConfigListener listener) {
		getCDNOnlineConfig(new Yodo1RequestListener() {
			@Override
			public void onYodo1RequestComplete(Yodo1SDKResponse responseObject) {
				String resMsg = responseObject.getResponseString();
				YLog.d(TAG + "CDN onYodo1RequestComplete, the response string:" + resMsg);
				try {
					if (resMsg != null) {
						JSONObject jsonObj = new JSONObject(resMsg);
						String data_identifer = jsonObj.optString("data_identifer");
						String local_data_identifer = Yodo1SharedPreferences.getString(context, KEY_DATA_IDENTIFER);
						// A stored literal "null" counts as missing, as in the request.
						if (TextUtils.isEmpty(local_data_identifer) || local_data_identifer.equals("null")) {
							local_data_identifer = "0";
						}
						// CDN data replaces the local copy only when its identifier is strictly
						// greater. For example, CDN "5" over local "3" is applied, while an equal
						// value returns the cached string. A non-numeric CDN identifier reports -1.
						if (Long.valueOf(data_identifer) > Long.valueOf(local_data_identifer)) {
							// A newer file without data reports -1 before anything is stored.
							JSONObject objData = jsonObj.getJSONObject("data");
							boolean is_test_model = jsonObj.optBoolean("is_test_model");
							String device_source = jsonObj.optString("device_source");
							String location_identifer = jsonObj.optString("location_identifer");
							JSONObject testListObj = jsonObj.optJSONObject("test_list");
							if (testListObj != null) {
								Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TEST_INFO, testListObj.toString());
							}
							// Unlike the server path, no location identifier, TTL, fetch timestamp
							// or app identity is stored here; location_identifer is only logged.
							Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TESTDEVICE, is_test_model);
							Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG_TESTDEVICE_SOURCE, device_source);
							Yodo1SharedPreferences.put(context, KEY_DATA_IDENTIFER, data_identifer);
							Yodo1SharedPreferences.put(context, KEY_ONLINECONFIG, objData.toString());

							YLog.d(TAG + "CDN onYodo1RequestComplete data_identifer : " + data_identifer);
							YLog.d(TAG + "CDN onYodo1RequestComplete location_identifer : " + location_identifer);
							listener.getDataFinish(0, objData.toString());
						} else {
							listener.getDataFinish(0, Yodo1SharedPreferences.getString(context, KEY_ONLINECONFIG));
						}
						sendMsg();
					} else {
						// A null response string gives the caller -1 and an empty string, and no
						// broadcast is sent.
						listener.getDataFinish(-1, "");
					}
				} catch (JSONException | NumberFormatException e) {
					YLog.d(TAG + "CDN onYodo1RequestComplete, json解析异常, message: " + e.getMessage() + ", cause: " + e.getCause());
					listener.getDataFinish(-1, "");
				}
				// The CDN answer ends the fetch: its worker thread's Looper quits.
				Looper.myLooper().quit();

			}
		});

	}

	private void getCDNOnlineConfig(Yodo1RequestListener listener) {
		// The file name is the MD5 digest of appKey plus ".json", appended to the CDN base path.
		final String url = URL_ONLINECONFIG_CDN + MD5EncodeUtil.MD5Encode(appKey) + ".json";
		// No body or signature is sent, and no method is given, unlike the POST request to the
		// server.
		Request<String> request = NoHttp.createStringRequest(url);
		YLog.d(TAG + "Connecting to the CDN configuration, the request url: " + request.url());
		Yodo1HttpManage.getInstance().connect(0, request, new HttpListener<String>() {
			@Override
			public void onSucceed(int what, Response<String> response) {
				YLog.d(TAG + "Connect CDN configuration onSucceed, the response: " + response.get());
				Yodo1SDKResponse responseObject = Yodo1HttpManage.getInstance().getResponseObject(0, response);
				listener.onYodo1RequestComplete(responseObject);
			}

			@Override
			public void onFailed(int what, Response<String> response) {
				YLog.d(TAG + "Connect CDN configuration onFailed");
				Yodo1SDKResponse responseObject = Yodo1HttpManage.getInstance().getResponseObject(0, response);
				listener.onYodo1RequestComplete(responseObject);
			}
		}, false);
	}

	private void getLocation() {
		try {
			// Each permission is checked on its own, first in the manifest and then as granted, so
			// either one is enough.
			String[] coarseLocationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
			String[] fineLocationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};
			boolean coarseDeclared = Yodo1PermissonUtils.hasPermissionForManifest(context, coarseLocationPermissions);
			boolean fineDeclared = Yodo1PermissonUtils.hasPermissionForManifest(context, fineLocationPermissions);
			if (coarseDeclared || fineDeclared) {
				boolean coarseGranted = Yodo1PermissonUtils.hasPermission(context, coarseLocationPermissions);
				boolean fineGranted = Yodo1PermissonUtils.hasPermission(context, fineLocationPermissions);
				if (coarseGranted || fineGranted) {
					LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
					// The GPS fix is preferred; the network fix is used only when GPS has none.
					// With neither, the earlier values stay.
					Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					if (gpsLocation != null) {
						YLog.d(TAG + "getLocation 当前GPS定位经纬度为: " + "getLatitude = " + gpsLocation.getLatitude() + ", getLongitude = " + gpsLocation.getLongitude());
						// Locale.US keeps a dot as the decimal separator; e.g. longitude 121.4737
						// becomes "121.47".
						location_lng = String.format(Locale.US, "%.2f", gpsLocation.getLongitude());
						location_lat = String.format(Locale.US, "%.2f", gpsLocation.getLatitude());
					} else {
						Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
						if (networkLocation != null) {
							YLog.d(TAG + "getLocation 当前网络定位经纬度为: " + "getLatitude = " + networkLocation.getLatitude() + ", getLongitude = " + networkLocation.getLongitude());
							location_lng = String.format(Locale.US, "%.2f", networkLocation.getLongitude());
							location_lat = String.format(Locale.US, "%.2f", networkLocation.getLatitude());
						}
					}
				} else {
					YLog.d(TAG + "getLocation 当前应用未授权获取到定位权限");
				}
			} else {
				YLog.d(TAG + "getLocation Manifest中缺少 ACCESS_COARSE_LOCATION 定位权限");
			}
		} catch (Exception e) {
			// Any exception, such as a SecurityException from the location lookup, is only logged
			// and leaves the values as they were.
			YLog.d(TAG + "getLocation 当前定位异常");
		}
	}

	private void sendMsg() {
		YLog.d(TAG + "sendMsg 获取到在线参数，发送广播");
		// The broadcast carries no extras; receivers read the data through this class afterwards.
		context.sendBroadcast(new Intent(ONLINECONFIG_ACTION));
	}

}
