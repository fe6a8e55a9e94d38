/*
 * Singleton facade behind the SDK's public entry points, holding the settings and context from
 * init and sharing them with the account, statistics and UI helpers. init must run first: it
 * stores the context and settings, configures PlatformManager and the static SdkState and
 * SdkConfig fields, and starts statistics, which later calls read. Most screen launchers follow
 * the same steps: build an Intent for AssistActivity with action extras, wrap the callback and a
 * target activity class in a CallbackInvoker, register it through the static
 * AssistActivity.setInvoker, and only then call startActivity. Account queries and the upgrade,
 * password and phone flows first read the current session from SessionManager and return false
 * when it does not qualify.
 */
package com.baidu.platformsdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.common.util.CommonParam;
import com.baidu.platformsdk.analytics.TagRecorder;
import com.baidu.platformsdk.analytics.TagBuilder;
import com.baidu.platformsdk.obf.SdkConfig;
import com.baidu.platformsdk.obf.UserInfoResponse;
import com.baidu.platformsdk.obf.UserSession;
import com.baidu.platformsdk.obf.AccountApi;
import com.baidu.platformsdk.obf.DeviceInfo;
import com.baidu.platformsdk.obf.SdkState;
import com.baidu.platformsdk.obf.FeatureFlags;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.platformsdk.obf.PlatformManager;
import com.baidu.platformsdk.obf.AppConfig;
import com.baidu.platformsdk.obf.PhoneBindInfo;
import com.baidu.platformsdk.obf.PasswordInfo;
import com.baidu.platformsdk.utils.ToastUtil;
import com.baidu.platformsdk.utils.Logger;
import com.baidu.platformsdk.utils.StatTracker;
import com.baidu.platformsdk.utils.ResourceUtil;
import com.baidu.platformsdk.utils.AppInitializer;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public final class BDPlatformSDKHolder {

    /**
     * Static, so it is shared by every caller in the process; init sets it to the context it
     * receives, statistics use it, and startChangeAccount and modifyPassword launch from it while
     * mBound is true.
     */
    public static Context mGameServerContext;
    /**
     * Fallback context for getCurrentUser when it is passed null; stays null until init runs.
     */
    private Context appContext;
    /**
     * Settings passed to init and returned by getSetting; null before init.
     */
    private BDPlatformSetting platformSetting;

    /**
     * 授权取消码
     */
    public final static int AUTH_RESULT_CODE_CANCEL = 1;

    /**
     * 授权请求忽略
     */
    public final static int AUTH_RESULT_CODE_IGNORE = 0;

    /**
     * 为true时通过mGameServerContext启动界面
     */
    boolean mBound = false;

    /**
     * init方法中检查权限，缺失权限则提示通过log打印，不影响之后逻辑
     */
    private static void checkPermission(Context context, String permission) {
        // checkCallingOrSelfPermission counts the permission as granted if either the calling
        // process or this app holds it; a denial is only logged and the caller carries on.
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            Logger.info("BaiduPlatformSDK", "Permission: " + permission + " DENIED");
        }
    }

    /**
     * 检查账户SDK所必须权限
     *
     * @param context
     */
    private static void checkRequiredPermissions(Context context) {
        // Each permission is checked on its own, so every missing one is logged and none of them
        // stops init.
        checkPermission(context, "android.permission.SEND_SMS");
        checkPermission(context, "android.permission.ACCESS_WIFI_STATE");
        checkPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        checkPermission(context, "android.permission.READ_PHONE_STATE");
        checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        checkPermission(context, "android.permission.INTERNET");
        checkPermission(context, "android.permission.GET_TASKS");
        checkPermission(context, "android.permission.CHANGE_NETWORK_STATE");
        checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
        checkPermission(context, "android.permission.SYSTEM_ALERT_WINDOW");
    }

    /**
     * 检查Asset data
     *
     * @param context
     */
    private static void checkDataAsset(Context context) {
        // Opening data.bin only proves that the asset exists; the stream is closed at once without
        // being read.
        AssetManager am = context.getAssets();
        try {
            InputStream assets = am.open("data.bin");
            closeQuietly(assets);
        } catch (IOException e) {
            // The IOException becomes an unchecked RuntimeException, so a missing asset ends the
            // caller instead of being logged.
            throw new RuntimeException("please check this file in assets: data.bin");
        }
    }

    /**
     * Accepts null, and a failing close is printed instead of rethrown, so the existence check
     * above still counts as passed.
     */
    private static void closeQuietly(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen exactly once across threads.
     */
    private static class SingletonHolder {
        final static BDPlatformSDKHolder INSTANCE = new BDPlatformSDKHolder();
    }

    /**
     * Reported in the init log line and passed to the statistics session.
     */
    protected String getSdkVersion() {
        return "4.1.0";
    }

    protected static BDPlatformSDKHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Order matters here: PlatformManager gets app id, key and session manager before channel,
     * package name and uid preference are set on it, and SdkState receives domain and orientation
     * before applySettings reads them.
     */
    protected void init(Context context, BDPlatformSetting setting) {
        Log.d("GameService", "Uidprefertype =" + setting.getUidprefertype());
        this.appContext = context;
        this.platformSetting = setting;
        checkRequiredPermissions(context);
        PlatformManager.getInstance().init(context, setting.getAppID(), setting.getAppKey(),
                SessionManager.getInstance());
        PlatformManager.getInstance().setChannel(setting.getChannel());
        PlatformManager.getInstance().setPackageName(context.getPackageName());
        PlatformManager.getInstance().setUidPreferType(setting.getUidprefertype());
        // Only DOMAIN_DEBUG logs as debug; any other domain value logs as online.
        SdkState.domain = setting.getDomain();
        Logger.info("BaiduPlatformSDK",
                "The status is: "
                        + (SdkState.domain == BDPlatformSetting.Domain.DOMAIN_DEBUG ? "debug" :
                        "online"));
        SdkState.orientation = setting.getOrientation();
        SdkState.applySettings();

        // Drops data cached from an earlier init, so calling init again starts without it.
        SdkState.cachedData = null;
        // Stored as the decimal string, for example app id 10086 becomes "10086".
        SdkConfig.appId = String.valueOf(setting.getAppID());
        LoginActivity.ressetAliveFlag();
        TagRecorder.init(context);

        Logger.info("BaiduPlatformSDK", "Version: " + getSdkVersion());

        //数据统计
        mGameServerContext = context;
        // The statistics context is set before the service starts.
        StatService.setContext(mGameServerContext);
        // If startStatService throws MtaSDkException, the startSession call in the same try block
        // is skipped, but the init event below is still tracked.
        try {
            StatService.startStatService(context, SdkState.mtaAppKey, "3.3.1");
            StatTracker.getInstance(mGameServerContext).startSession(getDeviceInfo(context), SdkState.mtaAppKey, getSdkVersion());
        } catch (MtaSDkException e) {
            e.printStackTrace();
        }
        StatTracker.getInstance(mGameServerContext).trackEvent("init");
    }

    /**
     * Returns the static SdkState.ready flag; the context argument is not used.
     */
    protected boolean isSdkReady(Context context) {
        return SdkState.ready;
    }

    protected void reportTag(Context context, JSONObject extra) {
        // Records tag 72 with the caller's JSON attached as extra data.
        TagRecorder.onTag(context, TagBuilder.create(72).setExtra(extra));
    }

    /**
     * Action value 0 selects this flow; startConcertAlt starts the same ConcertActivity invoker
     * with value 1.
     */
    protected void startConcert(Context context, ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("intent_key_action", 0);
        CallbackInvoker invoker = new CallbackInvoker(callback, ConcertActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
    }

    protected void startAutoLogin(Context context, ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        // true asks the login flow to try automatic login; startChangeAccount passes false.
        intent.putExtra("bundle_key_autologin", true);
        CallbackInvoker invoker = new CallbackInvoker(callback, LoginActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
    }

    protected void startAuthenticate(Context context, boolean isCheckWayLogin,
                                     ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("intent_key_is_check_way_login", isCheckWayLogin);
        CallbackInvoker invoker = new CallbackInvoker(callback, AuthenticateActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
    }

    /**
     * Returns true only when a callback is given and a session exists; in that case the result
     * arrives later through the callback. On false the callback is never called.
     */
    protected boolean getUserIdAsync(Context context,
                                     final ICallback<Integer> callback) {
        if (callback != null) {
            UserSession session = SessionManager.getInstance().getSession();
            if (session != null) {
                // Queries the server for the session's uid with "0" as the extra argument; the
                // answer comes back on the anonymous callback.
                AccountApi.queryUserInfo(context, session.getUid(), "0",
                        new ICallback<UserInfoResponse>() {

                            @Override
                            public void onCallback(int statusCode,
                                                   String msg, UserInfoResponse data) {
                                // Any non-zero status is passed on with the server message and -1
                                // as the user id.
                                if (statusCode == 0) {
                                    int userId = 0;
                                    try {
                                        // "12345" yields 12345. A null, non-numeric or
                                        // out-of-range id such as "3000000000" throws and reports
                                        // -2 with null data.
                                        userId = Integer.valueOf(data.getUserId())
                                                .intValue();
                                    } catch (Exception e) {
                                        callback.onCallback(-2,
                                                null, null);
                                        return;
                                    }
                                    callback.onCallback(statusCode, msg,
                                            userId);
                                } else {
                                    callback.onCallback(statusCode, msg, -1);
                                }
                            }
                        });
                return true;
            }
        }

        return false;
    }

    protected void startConcertAlt(Context context, ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.putExtra("intent_key_action", 1);
        CallbackInvoker invoker = new CallbackInvoker(callback, ConcertActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
    }

    /**
     * The bound path launches from mGameServerContext without extra flags. The other path adds
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity, and
     * marks the intent as an account change.
     */
    protected void startChangeAccount(Context context, ICallback<Void> callback) {
        if (mGameServerContext != null && mBound) {
            Intent intent = new Intent(mGameServerContext,
                    AssistActivity.class
            );
            intent.putExtra("bundle_key_autologin", false);
            CallbackInvoker invoker = new CallbackInvoker(callback, LoginActivity.class);
            AssistActivity.setInvoker(invoker);
            mGameServerContext.startActivity(intent);
        } else {
            Intent intent = new Intent(context, AssistActivity.class);
            intent.putExtra("bundle_key_autologin", false);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("bundle_key_changeaccount_flag", true);
            CallbackInvoker invoker = new CallbackInvoker(callback, LoginActivity.class);
            AssistActivity.setInvoker(invoker);
            context.startActivity(intent);
        }
    }

    // 描述：得到授权用户session的状态
    protected boolean isUserLoggedIn(Context context) {
        return SessionManager.getInstance().isLoggedIn();
    }

    // 描述：得到授权的用户名
    protected String getUserName(Context context) {
        UserSession session = SessionManager.getInstance().getSession();
        // Returns null when no one is logged in.
        return session != null ? session.getUserName() : null;
    }

    // 描述：得到授权用户id（uid）
    protected String getUid(Context context) {
        UserSession session = SessionManager.getInstance().getSession();
        return session != null ? session.getUid() : null;
    }

    // 描述：判断快捷登录控件是否安装
    protected boolean isPluginInstalled(Context context) {
        return AccountApi.isPluginInstalled(context);
    }

    /**
     * 获取当前设备信息
     *
     * @param context 上下文对象
     * @return 当前设备信息
     */
    protected String getDeviceInfo(Context context) {
        final DeviceInfo info = new DeviceInfo();
        // collect must run before getInfo reads the gathered values.
        info.collect(context);
        return info.getInfo(context);
    }

    // 描述：获取用户信息
    protected BDPlatformUser getCurrentUser(Context context) {
        // Passing null is only usable after init; before it appContext is also null and the call
        // below throws once a session exists.
        if (context == null) {
            context = appContext;
        }
        UserSession session = SessionManager.getInstance().getSession();
        return session != null ? session.toPlatformUser(context
                .getApplicationContext()) : null;
    }

    // 描述：游客账户升级
    protected boolean upgradeGuest(final Context context, ICallback<Void> callback, int type) {
        // Only a logged-in guest qualifies; anyone else gets false and no screen opens. type is
        // forwarded to the bind screen as UPGRADE_TYPE.
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || !user.isGuest()) {
            return false;
        }
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("UPGRADE_TYPE", type);
        CallbackInvoker invoker = new CallbackInvoker(callback, VisitorBindActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
        return true;
    }

    // 描述：第三方账户升级为百度账户
    protected boolean upgradeThirdParty(Context context, ICallback<Void> callback) {
        // Qualifies logged-in non-guest users whose type is not Baidu, for example a third-party
        // or Unknown user; it opens the same bind screen without an upgrade type.
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest() ||
                user.getUserType() == BDPlatformUser.UserType.Baidu) {
            return false;
        }
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CallbackInvoker invoker = new CallbackInvoker(callback, VisitorBindActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
        return true;
    }

    // 描述：修改账户密码
    protected boolean modifyPassword(Context context) {
        // Only logged-in users who are neither guests nor third-party users can change the
        // password here.
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest() || user.isThirdPartyUser()) {
            return false;
        }
        // With no password info the method returns false and nothing is shown.
        PasswordInfo pi = AccountApi.getPasswordInfo();
        if (pi != null) {
            // 显示H5
            if (pi.isH5Enabled()) {
                UserSession session = SessionManager.getInstance().getSession();
                // 有些用户无异常，但没有accessToken，仍不能弹出Web界面
                if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
                    SapiWebActivityNew.show(context,
                            0);
                } else {
                    // 提示不能修改密码
                    ToastUtil.show(context, ResourceUtil.getString(context,
                            "bdp_hint_modify_pass"));
                }
                return true;
            } else {
                // Native mode passes the password info to ModifyPasswordActivity, launched from
                // mGameServerContext when bound, or from the caller's context with a new task.
                if (mGameServerContext != null && mBound) {
                    if (pi.isH5Enabled()) {
                        SapiWebActivityNew.show(mGameServerContext,
                                0);
                        return true;
                    }
                    Log.i("CallBackActivity", "modifyPassword：" +
                            " BDPlatformSDKHolder.mGameServerContext ");
                    Intent intent = new Intent(mGameServerContext, AssistActivity.class);
                    intent.putExtra("bundle_key_user", pi);
                    // No callback is registered, so the caller receives no result from this
                    // screen.
                    CallbackInvoker invoker = new CallbackInvoker(null, ModifyPasswordActivity.class);
                    AssistActivity.setInvoker(invoker);
                    mGameServerContext.startActivity(intent);
                } else {
                    if (pi.isH5Enabled()) {
                        SapiWebActivityNew.show(context,
                                0);
                        return true;
                    }
                    Log.i("CallBackActivity", "modifyPassword：" +
                            "native ");
                    Intent intent = new Intent(context, AssistActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("bundle_key_user", pi);
                    CallbackInvoker invoker = new CallbackInvoker(null, ModifyPasswordActivity.class);
                    AssistActivity.setInvoker(invoker);
                    context.startActivity(intent);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only logs sizeMax and reports true; none of the other arguments are used.
     */
    protected boolean onDownloadSwitch(boolean userDownOnOff, int sizeMax,
                                       String appCode, String packageName, Context context, ICallback<Void> callBack) {
        Log.i("GameService", "downOnOff== " + sizeMax);
        return true;
    }

    // 描述：判断是否开启云存档功能
    protected boolean isCloudEnabled(Context context) {
        return AccountApi.isCloudEnabled(context);
    }

    // 描述：手机认证
    protected boolean verifyPhone(Context context, ICallback<Void> callback) {
        boolean result = false;
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return result;
        }
        PhoneBindInfo info = AccountApi.getPhoneBindInfo(context);
        if (info == null || !info.isPhoneBound()) {
            return result;
        }

        if (info.isBaiduUser()) {
            UserSession session = SessionManager.getInstance().getSession();
            // 有些用户无异常，但没有accessToken，仍不能弹出Web界面
            if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
                result = startSapiWeb(context,
                        2, callback);
            } else {
                // 提示不能更换绑定手机
                ToastUtil.show(context, ResourceUtil.getString(context,
                        "bdp_hint_rebind_mobile"));
            }
            return result;
        } else {
            return startBindPhoneActivity(context, info, callback);
        }
    }

    // 描述：绑定手机
    protected boolean bindPhone(Context context, ICallback<Void> callback) {
        boolean result = false;
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return result;
        }
        PhoneBindInfo info = AccountApi.getPhoneBindInfo(context);
        if (info == null || info.isPhoneBound()) {
            return result;
        }
        if (info.isBaiduUser()) {
            UserSession session = SessionManager.getInstance().getSession();
            // 有些用户无异常，但没有accessToken，仍不能弹出Web界面
            if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
                result = startSapiWeb(context,
                        1, callback);
            } else {
                // 提示不能绑定手机
                ToastUtil.show(context, ResourceUtil.getString(context,
                        "bdp_hint_bind_mobile"));
            }
            return result;
        } else {
            return startBindPhoneActivity(context, info, callback);
        }
    }

    // 描述：绑定手机
    protected boolean bindPhoneSapi(Context context) {
        boolean result = false;
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return result;
        }
        PhoneBindInfo info = AccountApi.getPhoneBindInfo(context);
        if (info == null || info.isPhoneBound()) {
            return result;
        }

        if (info.isBaiduUser()) {
            UserSession session = SessionManager.getInstance().getSession();
            // 有些用户无异常，但没有accessToken，仍不能弹出Web界面
            if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
                result = true;
                SapiWebActivityNew.show(context,
                        1);
            } else {
                // 提示不能绑定手机
                ToastUtil.show(context, ResourceUtil.getString(context,
                        "bdp_hint_bind_mobile"));
            }
            return result;
        } else {
            return startBindPhoneActivity(context, info, null);
        }
    }

    // 描述：更换绑定手机
    protected boolean changeBindPhone(Context context) {
        boolean result = false;
        Log.i("GameService", "BDPlatformSDKHolder.changeBindPhoneNum");
        BDPlatformUser user = getCurrentUser(context);
        if (user == null || user.isGuest()) {
            return result;
        }
        PhoneBindInfo info = AccountApi.getPhoneBindInfo(context);
        if (info == null || !info.isPhoneBound()) {
            return result;
        }

        Log.i("GameService", "BDPlatformSDKHolder==user.isBaiduUser()"
                + info.isBaiduUser());
        if (info.isBaiduUser()) {
            UserSession session = SessionManager.getInstance().getSession();
            // 有些用户无异常，但没有accessToken，仍不能弹出Web界面
            if (session != null && !TextUtils.isEmpty(session.getAccessToken())) {
                result = true;
                SapiWebActivityNew.show(context,
                        2);
            } else {
                // 提示不能更换绑定手机
                ToastUtil.show(context, ResourceUtil.getString(context,
                        "bdp_hint_rebind_mobile"));
            }
            return result;
        } else {
            return startBindPhoneActivity(context, info, null);
        }
    }

    /**
     * Always returns true once the activity is started; callback may be null, as changeBindPhone
     * and bindPhoneSapi pass.
     */
    private boolean startBindPhoneActivity(Context context, PhoneBindInfo info,
                                           ICallback<Void> callback) {
        Log.i("GameService", "BDPlatformSDKHolder.BindPhoneActivity");
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bundle_key_user", info);
        CallbackInvoker invoker = new CallbackInvoker(callback, BindPhoneActivity.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
        return true;
    }

    /**
     * action picks the web flow: bindPhone passes 1 and verifyPhone passes 2.
     */
    private boolean startSapiWeb(Context context, int action,
                                 ICallback<Void> callback) {
        Intent intent = new Intent(context, AssistActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ACTION", action);
        CallbackInvoker invoker = new CallbackInvoker(callback, SapiWebActivityNew.class);
        AssistActivity.setInvoker(invoker);
        context.startActivity(intent);
        return true;
    }

    /**
     * Clears the session, the login alive flag, the tag recorder and SdkState, in that order;
     * TagRecorder is set up again only by init.
     */
    protected void logout(Context context) {
        SessionManager.getInstance().logout(context);
        LoginActivity.ressetAliveFlag();
        TagRecorder.destroy();
        SdkState.reset();
    }

    /**
     * Only releases the session, without the flag, tag and state resets that logout performs.
     */
    protected void releaseSession(Context context) {
        SessionManager.getInstance().release(context);
    }

    // 游戏更换切换账户监听
    public void setChangeAccountListener(final ICallback<Void> listener) {
        // The wrapper forwards every argument unchanged; a null listener fails only when the
        // session manager fires the event.
        SessionManager.getInstance().setChangeAccountListener(new ICallback<Void>() {

            @Override
            public void onCallback(int statusCode, String msg, Void result) {
                listener.onCallback(statusCode, msg, result);
            }
        });
    }

    // 游戏更换状态监听（出现注销等等）
    protected void setLoginStateListener(LoginStateInvalidListener listener) {
        SessionManager.getInstance().setLoginStateInvalidListener(listener);
    }

    protected void queryBindStatus(Context context, ICallback<Void> callback) {
        AccountApi.queryBindStatus(context, callback);
    }

    protected void setAutoLoginEnabled(Context context, boolean isAutoLogin) {
        SessionManager.setAutoLogin(context, isAutoLogin);
    }

    //设置服务器地址
    protected void setServerUrls(String appBaseUrl, String srvBaseUrl) {
        // Both fields are overwritten as given, null included.
        SdkState.appBaseUrl = appBaseUrl;
        SdkState.srvBaseUrl = srvBaseUrl;
    }

    //数据统计事件上报
    protected void reportEvent(Context context, int eventId) {
        // The event id is used directly as the tag id, with no extra data.
        TagRecorder.onTag(context, TagBuilder.create(eventId));
    }

    protected boolean isMonitoringEnabled(Context context) {
        return FeatureFlags.getInstance().isMonitoringEnabled();
    }

    protected void initUtils(Application baseContext) {
        AppInitializer.getInstance().init(baseContext);
    }

    // 描述：获取CUID
    public String getCuid(Context context) {
        // Never returns null: an exception or a null CUID both produce "".
        String cuid = "";
        try {
            cuid = CommonParam.getCUID(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cuid == null ? "" : cuid; // add "" to avoid null crash.
    }


    protected AppConfig getAppConfig() {
        return PlatformManager.getInstance().getAppConfig();
    }

    protected BDPlatformSetting getSetting() {
        // null until init has run.
        return platformSetting;
    }


}
