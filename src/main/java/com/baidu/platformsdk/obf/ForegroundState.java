/*
 * Reports whether the app's own process is at foreground importance, and keeps at most one pending
 * keep-alive tick. scheduleTick cancels any earlier tick, then posts a runnable on the main looper
 * that starts BDPlatformService with ACTION_TICK after the AppConfig keep-alive seconds, or after
 * 300 without a config. Both methods are synchronized on the class so the handler and tick fields
 * change together.
 */
package com.baidu.platformsdk.obf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.platformsdk.BDPlatformService;

/**
 * Whether the app is in front, and the keep-alive ticks: one tick intent to BDPlatformService
 * after the app's keep-alive interval.
 */
public final class ForegroundState {
    public static final String ACTION_TICK = "com.baidu.platformsdk.BDPlatformService.tick";
    private static Handler handler;
    private static Runnable tick;

    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, so the list is checked before it is fetched
        // again for the loop.
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
                // The app's process is found by a name equal to the package name. When no process
                // matches, the method returns false.
                if (p.processName.equals(context.getPackageName())) {
                    return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public static synchronized void scheduleTick(Context context) {
        // The application context lets the delayed runnable hold no activity.
        final Context app = context.getApplicationContext();
        cancelTick();
        AppConfig config = PlatformManager.getInstance().getAppConfig();
        tick = new Runnable() {
            @Override
            public void run() {
                app.startService(new Intent(app, BDPlatformService.class).setAction(ACTION_TICK));
            }
        };
        handler = new Handler(Looper.getMainLooper());
        // A keepAlive of 60 gives 60 × 1000L = 60000 ms. The long factor keeps large second counts
        // from overflowing int.
        handler.postDelayed(tick, (config == null ? 300 : config.getKeepAliveSeconds()) * 1000L);
    }

    static synchronized void cancelTick() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
