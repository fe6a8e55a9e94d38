/*
 * Exercises the game statistics core end to end under Robolectric. Each test uses a fresh app key,
 * drives the core, runs the SDK's two worker loopers with idle(), and then reads what the server
 * received for that key through StatsRoutes. The tests cover restoring a saved account and
 * left-over upload files, per-account profile files, and level, charge, purchase, use and task
 * logs. They also cover logs kept after a failed or wifi-held upload, rejected input with optional
 * logging, the device key, sessions and per-key store settings. The core and stores are shared
 * singletons, so tests stay apart only through their distinct keys.
 */
package com.baidu.mtjstatsdk.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.baidu.mtjstatsdk.BasicStoreTools;
import com.baidu.mtjstatsdk.DeviceKeyBuilder;
import com.baidu.mtjstatsdk.FeatureFlags;
import com.baidu.mtjstatsdk.SendLogListener;
import com.baidu.mtjstatsdk.StatSession;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import stubs.StandInServer;
import stubs.StatsRoutes;

@RunWith(RobolectricTestRunner.class)
public class GameStatisticsTest {

    private final BDGameDataCore core = BDGameDataCore.instance();
    private Context ctx;
    private String key;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Reset before every test, because some tests point LOG_URL at /nowhere.
        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + StatsRoutes.PATH;
        // nanoTime gives each test a new key, so files, preferences and received logs left under
        // earlier keys don't show up here.
        key = "key" + System.nanoTime();
    }

    /** Runs the posted work of both SDK threads; uploads are done when this returns. */
    private static void idle() {
        // Each looper whose thread has one of these names is idled, running the tasks queued on
        // it.
        for (String name : new String[] {"GameDataThread", "GameLogThread"}) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper.getThread().getName().equals(name)) {
                    shadowOf(looper).idle();
                }
            }
        }
    }

    private void init(String account) {
        // Account setup comes after init, and idle lets the account work finish before the test
        // goes on.
        core.initGameSDK(ctx, key);
        core.setAccount(ctx, account, key);
        idle();
    }

    private List<JSONObject> logs() {
        return StatsRoutes.logs(key);
    }

    private JSONObject part(int log, String part) throws Exception {
        // First entry of the named array in the given received log, for example part(0, "use") for
        // the first log's use entry.
        return logs().get(log).getJSONArray(part).getJSONObject(0);
    }

    private String file(String prefix, String account) {
        // Files are named by prefix, key, an underscore, then generateMd5 of the account.
        return BDGameUtil.readData(ctx, prefix + key + "_" + BDGameUtil.generateMd5(account));
    }

    private BDGameDataObject restarted(String account) {
        // The new object gets only the context, key and account, so anything it knows about the
        // account must come from saved data, as after a restart.
        BDGameDataObject object = new BDGameDataObject(ctx, key);
        object.setAccountId(account);
        return object;
    }

    @Test
    public void initRestoresSavedAccountAndHandsOnLeftOverLogs() throws Exception {
        // Account u1 and a left-over upload file are saved before init.
        BDGStoreTools.instance().setAccountIDWithAppKey(ctx, "u1", key);
        BDGameUtil.writeData(ctx, "senddata_" + key + "_old", "[{\"old\":1}]", false);
        core.onPurchase("gem", 1, 5, key);
        core.initGameSDK(ctx, key);
        idle();
        // Neither the purchase made before initGameSDK nor init itself is expected to reach the
        // server.
        assertTrue(logs().isEmpty());

        core.onPurchase("gem", 2, 5, key);
        idle();
        assertEquals(2, logs().size());
        // The second purchase and the left-over file both arrive in an order that isn't fixed, so
        // the purchase is taken as the log without old.
        JSONObject purchase = logs().get(0).has("old") ? logs().get(1) : logs().get(0);
        assertEquals("u1", purchase.getString("d"));
        assertEquals(2, purchase.getJSONArray("pch").getJSONObject(0).getInt("n"));
        // A left-over file is expected to be deleted once it has been sent.
        assertFalse(new File(ctx.getFilesDir(), "senddata_" + key + "_old").exists());
    }

    @Test
    public void profileIsSavedPerAccountAndRestored() throws Exception {
        init("u2");
        core.setAccountName(ctx, "Ann", key);
        core.setAccountType(ctx, BDGameAccountType.QQ, key);
        core.setGender(ctx, 2, key);
        core.setAge(ctx, 30, key);
        core.setServer(ctx, "s1", key);
        idle();
        assertEquals("u2", BDGStoreTools.instance().getAccountIDWithAppKey(ctx, key));
        JSONObject saved = new JSONObject(file("account_", "u2"));
        // Expected saved profile for u2: name Ann, age 30, gender 2, server s1. The account type
        // set above is stored as 5 under t, and the level stays 0.
        assertEquals("{\"d\":\"u2\",\"n\":\"Ann\",\"a\":30,\"g\":2,\"t\":5,\"l\":0,\"v\":\"s1\"}", saved.toString());

        // A fresh object for u2 sends a use log that carries the saved name, server and age, which
        // shows the profile came back from storage.
        restarted("u2").onUse("potion", 1);
        idle();
        JSONObject log = logs().get(0);
        assertEquals("Ann", log.getString("n"));
        assertEquals("s1", log.getString("v"));
        assertEquals(30, log.getInt("a"));
    }

    @Test
    public void levelSetSendsLevelLog() throws Exception {
        init("u3");
        core.setLevel(ctx, 12, key);
        idle();
        assertEquals(1, logs().size());
        assertEquals(12, logs().get(0).getInt("l"));
        // Level 12 is expected once at the top level and again in the lev entry, with an empty chg
        // array.
        assertEquals(12, part(0, "lev").getInt("l"));
        assertEquals(0, logs().get(0).getJSONArray("chg").length());
    }

    @Test
    public void chargeRequestThenSuccessSendsChargeLogAndPendingRequestsAreKept() throws Exception {
        init("u4");
        core.onRechargeRequest("o1", "iap", 6.0, 60, 1, key);
        core.onRechargeRequest("o2", "iap", 12.0, 120, 2, key);
        // A success for an order that was never requested is expected to send nothing, while o2
        // stays pending in the account's charge file.
        core.onRechargeSuccess("unknown", key);
        idle();
        assertTrue(logs().isEmpty());
        assertTrue(file("charge_", "u4").contains("\"o2\""));

        core.onRechargeSuccess("o1", key);
        // A repeated success for o1 must not send again: the count below is 2, one log for o1 and
        // one for o2.
        core.onRechargeSuccess("o1", key);
        idle();
        // o2 is completed through a fresh object, so its request has to be read back from the
        // charge file.
        restarted("u4").onChargeSuccess("o2");
        idle();
        assertEquals(2, logs().size());
        assertEquals("o1", part(0, "chg").getString("o"));
        assertEquals(1, part(0, "chg").getInt("r"));
        // The o2 entry carries va 120 from its request.
        assertEquals(120, part(1, "chg").getInt("va"));
    }

    @Test
    public void purchaseSendsPurchaseLog() throws Exception {
        init("u5");
        core.onPurchase("sword", 2, 300, key);
        idle();
        JSONObject purchase = part(0, "pch");
        assertEquals("sword", purchase.getString("i"));
        assertEquals(300, purchase.getInt("p"));
    }

    @Test
    public void useSendsUseLog() throws Exception {
        init("u6");
        core.onUse("potion", 3, key);
        idle();
        assertEquals("potion", part(0, "use").getString("i"));
        assertEquals(3, part(0, "use").getInt("n"));
    }

    @Test
    public void taskStartAndEndSendTaskLogsAndPendingTasksAreKept() throws Exception {
        init("u7");
        // Ending a task that never started is expected to send nothing, so the three logs come
        // from two starts and one end.
        core.onTaskEnd("never", true, null, key);
        core.onTaskStart("t1", key);
        core.onTaskStart("t2", key);
        core.onTaskEnd("t1", false, "died", key);
        idle();
        assertEquals(3, logs().size());
        // One upload sends the waiting files in the folder's order, so the end log is looked up.
        int end = 0;
        // Entries with an empty m are start logs, so the loop stops at the end log of t1.
        while (part(end, "tsk").getString("m").isEmpty()) {
            end++;
        }
        assertEquals("died", part(end, "tsk").getString("m"));
        assertEquals(1, part(end, "tsk").getInt("c"));
        assertTrue(file("task_", "u7").contains("\"t2\""));

        // t2 ends through a fresh object, so its start has to come from the task file. Its log is
        // the fourth received, index 3, with r set to 1.
        restarted("u7").onTaskEnd("t2", true, null);
        idle();
        assertEquals(1, part(3, "tsk").getInt("r"));
    }

    @Test
    public void logIsWrappedWithHeaderAndKeptUntilTheServerTakesIt() throws Exception {
        init("u8");
        // With uploads routed to /nowhere the send fails, so the log is kept as one bdgame_log_
        // file and nothing is received.
        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + "/nowhere";
        core.onUse("potion", 1, key);
        idle();
        String[] kept = ctx.getFilesDir().list((dir, name) -> name.startsWith("bdgame_log_"));
        assertEquals(1, kept.length);
        assertTrue(logs().isEmpty());

        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + StatsRoutes.PATH;
        // Triggering a send after the route is restored delivers the kept log.
        new SendLogListener().onSendLog(ctx, key);
        idle();
        JSONObject header = StatsRoutes.uploads(key).get(0).getJSONObject("he");
        assertEquals(DeviceKeyBuilder.buildDeviceKey(ctx), header.getString("dk"));
        assertEquals(ctx.getPackageName(), header.getString("pn"));
        // The upload's he header carries the device key and package name, and each log gets a
        // 32-character lid.
        assertEquals(32, logs().get(0).getString("lid").length());
        // After a successful send, no bdgame_log_ or senddata_ file remains.
        assertEquals(0, ctx.getFilesDir().list((dir, name) -> name.startsWith("bdgame_log_") || name.startsWith("senddata_")).length);
    }

    @Test
    public void onlyWifiSettingHoldsLogsWhileWifiIsOff() throws Exception {
        init("u9");
        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + "/nowhere";
        core.onUse("potion", 0, key);
        idle();
        BDGameConfig.LOG_URL = StandInServer.shared().baseUrl() + StatsRoutes.PATH;
        // With ONLY_WIFI set to 1 and wifi off, neither the new use log nor the send trigger may
        // upload. Both files stay on disk: one senddata_ file for this key and the earlier
        // bdgame_log_ file.
        BasicStoreTools.getInstance().putInt(ctx, BasicStoreTools.ONLY_WIFI, 1);
        WifiManager wifi = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        core.onUse("potion", 1, key);
        new SendLogListener().onSendLog(ctx, key);
        idle();
        assertTrue(logs().isEmpty());
        assertEquals(1, ctx.getFilesDir().list((dir, name) -> name.startsWith("senddata_" + key)).length);
        assertEquals(1, ctx.getFilesDir().list((dir, name) -> name.startsWith("bdgame_log_")).length);

        wifi.setWifiEnabled(true);
        new SendLogListener().onSendLog(ctx, key);
        idle();
        // Once wifi is back, the trigger delivers the held logs, and the first received is the use
        // log with n 0.
        assertEquals(0, part(0, "use").getInt("n"));
        core.onUse("potion", 2, key);
        idle();
        assertEquals(2, logs().size());
    }

    @Test
    public void rejectedInputsAreDroppedAndLoggedOnlyWhenFlagIsOn() throws Exception {
        init("u10");
        // setLevel -1 is rejected with no statsdk line while the flag for this key is off.
        core.setLevel(ctx, -1, key);
        assertTrue(ShadowLog.getLogsForTag("statsdk").isEmpty());
        // With the flag on, each rejected call below is expected to write a statsdk line: an empty
        // account or name, type -1, level 1001, gender 3, age -1, a null server, an empty order or
        // negative amount, a null success order, negative counts, and an empty or null task.
        FeatureFlags.featureFlags.put(key, true);
        core.setAccount(ctx, "", key);
        core.setAccountName(ctx, "", key);
        core.setAccountType(ctx, -1, key);
        core.setLevel(ctx, 1001, key);
        core.setGender(ctx, 3, key);
        core.setAge(ctx, -1, key);
        core.setServer(ctx, null, key);
        core.onRechargeRequest("", "iap", 1, 1, 0, key);
        core.onRechargeRequest("o", "iap", -1, 1, 0, key);
        core.onRechargeSuccess(null, key);
        core.onPurchase("gem", -1, 1, key);
        core.onUse("gem", -1, key);
        core.onTaskStart("", key);
        core.onTaskEnd(null, true, null, key);
        // The empty key gets its own flag. Under it, with no account set, the last expected line
        // is the account-id message, for fifteen lines in all.
        FeatureFlags.featureFlags.put("", true);
        core.initGameSDK(ctx, "");
        idle();
        core.onUse("gem", 1, "");
        assertEquals(15, ShadowLog.getLogsForTag("statsdk").size());
        assertEquals("Please set account Id first.", ShadowLog.getLogsForTag("statsdk").get(14).msg);
        assertTrue(logs().isEmpty());
        // None of the rejected values reached the u10 account file, which keeps its defaults.
        assertEquals("{\"d\":\"u10\",\"n\":\"\",\"a\":0,\"g\":0,\"t\":0,\"l\":0,\"v\":\"\"}", file("account_", "u10"));
    }

    @Test
    public void deviceKeyJoinsPrimaryIdAndReversedDeviceId() {
        // Without the phone-state permission, the key is expected to end in |0.
        assertTrue(DeviceKeyBuilder.buildDeviceKey(ctx).endsWith("|0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("12345");
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // With ANDROID_ID abc and device id 12345, the key is generateMd5 of abc, a bar, then the
        // device id reversed: 54321.
        assertEquals(BDGameUtil.generateMd5("abc") + "|54321", DeviceKeyBuilder.buildDeviceKey(ctx));
    }

    @Test
    public void sessionDescribesItsEventsAndResets() throws Exception {
        StatSession session = new StatSession();
        long start = session.getStartTime();
        // Event a runs from start+5 to start+25, so its JSON is expected to hold d 20 and ps 5.
        // Event b starts 10 ms before the session, and its ps is expected to be 0, not -10.
        session.addEvent("a", start + 5, start + 25);
        session.addEvent("b", start - 10, start);
        session.setEventCount(2);
        session.setEndTime(start + 30);
        JSONObject json = session.toJson();
        assertEquals(2, json.getInt("c"));
        assertEquals(start + 30, json.getLong("e"));
        JSONArray events = json.getJSONArray("p");
        assertEquals("{\"n\":\"a\",\"d\":20,\"ps\":5}", events.getJSONObject(0).toString());
        assertEquals(0, events.getJSONObject(1).getLong("ps"));

        // reset is expected to empty p and to zero c and e.
        session.reset();
        json = session.toJson();
        assertEquals(0, json.getJSONArray("p").length());
        assertEquals(0, json.getInt("c"));
        assertEquals(0, json.getLong("e"));
    }

    @Test
    public void storeToolsKeepSettingsPerAppKeyAndAccount() {
        BDGStoreTools tools = BDGStoreTools.instance();
        tools.setAccountNameWithAppKey(ctx, "u", "Ann", key);
        tools.setAccountTypeWithAppKey(ctx, "u", 3, key);
        tools.setAccountLevelWithAppKey(ctx, "u", 7, key);
        tools.setAccountLevelTimeWithAppKey(ctx, "u", 99L, key);
        tools.setAccountGenderWithAppKey(ctx, "u", 2, key);
        tools.setAccountAgeWithAppKey(ctx, "u", 20, key);
        tools.setAccountServerWithAppKey(ctx, "u", "s1", key);
        assertEquals("Ann", tools.getAccountNameWithAppKey(ctx, key, "u"));
        assertEquals(3, tools.getAccountTypeWithAppKey(ctx, key, "u"));
        assertEquals(7, tools.getAccountLevelWithAppKey(ctx, key, "u"));
        assertEquals(99L, tools.getAccountLevelTimeWithAppKey(ctx, key, "u"));
        assertEquals(2, tools.getAccountGenderWithAppKey(ctx, key, "u"));
        assertEquals(20, tools.getAccountAgeWithAppKey(ctx, key, "u"));
        assertEquals("s1", tools.getAccountServerWithAppKey(ctx, key, "u"));
        // Values are kept per app key and account: another key returns null for the name, and an
        // unknown account v returns 0 for the age.
        assertNull(tools.getAccountNameWithAppKey(ctx, "other", "u"));
        assertEquals(0, tools.getAccountAgeWithAppKey(ctx, key, "v"));
    }
}
