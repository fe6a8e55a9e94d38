package com.baidu.mtjstatsdk.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServer;
import stubs.StatsRoutes;

/**
 * The game's part of the statistics: init, a player and its profile, a charge, a purchase, an
 * item use and a task; then prints what the stand-in statistics server received.
 * Run: mvn -o -Pexample -Dexample=StatsExample test
 */
@RunWith(RobolectricTestRunner.class)
public class StatsExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + StatsRoutes.PATH;
        String appKey = "example-app-key";
        BDGameDataCore core = BDGameDataCore.instance();

        core.initGameSDK(context, appKey);
        core.setAccount(context, "player-1", appKey);
        waitForSdk();
        core.setAccountName(context, "Ann", appKey);
        core.setAccountType(context, BDGameAccountType.ANONYMOUS, appKey);
        core.setGender(context, 2, appKey);
        core.setAge(context, 25, appKey);
        core.setServer(context, "server-1", appKey);
        core.setLevel(context, 3, appKey);
        core.onRechargeRequest("order-1", "gems-100", 6.0, 100, 1, appKey);
        core.onRechargeSuccess("order-1", appKey);
        core.onPurchase("sword", 1, 50, appKey);
        core.onUse("potion", 2, appKey);
        core.onTaskStart("first-boss", appKey);
        core.onTaskEnd("first-boss", true, null, appKey);
        waitForSdk();

        System.out.println("Statistics server at " + BDGameConfig.LOG_URL + " received:");
        for (JSONObject upload : StatsRoutes.uploads(appKey)) {
            System.out.println("  header " + upload.getJSONObject("he"));
            System.out.println("  logs   " + upload.getJSONArray("gm2"));
        }
    }

    /** Lets the SDK's two threads finish what was posted (their uploads included). */
    private static void waitForSdk() {
        for (String name : new String[] {"GameDataThread", "GameLogThread"}) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().equals(name)) {
                    shadowOf(looper).idle();
                }
            }
        }
    }
}
