/*
 * Started service that keeps the login session alive while the app is in the foreground, with one
 * keep-alive request per start command. Only intents with ForegroundState.ACTION_TICK trigger
 * keepAlive; any other start, including a null intent, stops the service. keepAlive stops early
 * when the app is in the background, no AppConfig is loaded, or there is no network. Otherwise it
 * sends a KeepAliveRequest with the current login token, schedules the next tick only on status 0,
 * and stops itself after every result, so each tick is a one-shot run. Binding is not supported,
 * since onBind returns null.
 */
package com.baidu.platformsdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.platformsdk.obf.AppConfig;
import com.baidu.platformsdk.obf.RequestManager;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.platformsdk.obf.KeepAliveRequest;
import com.baidu.platformsdk.obf.ForegroundState;
import com.baidu.platformsdk.obf.PlatformManager;
import com.baidu.platformsdk.utils.Logger;
import com.baidu.platformsdk.utils.NetworkUtil;

/**
 * 后台服务，应用在前台时保持登录会话
 */
public final class BDPlatformService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent != null && ForegroundState.ACTION_TICK.equals(intent.getAction())) {
            keepAlive();
        } else {
            stopSelf();
        }
        // Android can restart a sticky service with a null intent; that case falls into the
        // stopSelf branch above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void keepAlive() {
        if (!ForegroundState.isForeground(this)) {
            Logger.debug(BDPlatformService.class.getSimpleName(),
                    "application background, quit");
            stopSelf();
            return;
        }
        AppConfig config = PlatformManager.getInstance().getAppConfig();
        if (config == null) {
            stopSelf();
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            stopSelf();
            return;
        }
        // Uses the login token stored in SessionManager at the moment the tick runs.
        KeepAliveRequest keepAliveRequest = KeepAliveRequest.create(this,
                SessionManager.getInstance().getLoginToken());
        RequestManager.getInstance().execute(
                keepAliveRequest, UICallback.wrap(new ICallback<Void>() {

                    public void onKeepAliveResult(int statusCode, String msg,
                                                  Void result) {
                        // Only status 0 schedules another tick, so the first failure ends the
                        // keep-alive chain until something schedules a tick again.
                        if (statusCode == 0) {
                            Logger.debug(BDPlatformService.class.getSimpleName(),
                                    "keep alive success, continue");
                            ForegroundState.scheduleTick(BDPlatformService.this);
                        }
                        // Stops on success as well; the scheduled tick starts the service again
                        // later.
                        BDPlatformService.this.stopSelf();
                    }

                    @Override
                    public void onCallback(int statusCode, String msg, Void result) {
                        onKeepAliveResult(statusCode,msg,result);
                    }
                })
        );
    }
}
