/*
 * Exercises the online configuration client against StandInServer. Each test resets its singleton
 * and request throttle by reflection, initialises it for the test build, then fetches through
 * getOnlineConfig and waits on a queue for the listener's code and data. Results are checked by
 * code (0 with new data stored, 10 with the stored copy kept, -1 on failure). They are also
 * checked by the request body ConfigRoutes last received and by what is left in
 * Yodo1SharedPreferences. Each fetch runs on its own thread, which calls the listener and is
 * expected to end.
 */
package com.drateno.onlineconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.drateno.sdk.kit.Yodo1SharedPreferences;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.ConfigRoutes;
import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class Yodo1OnlineConfigTest {

    private static final String APP_KEY = "demo-app-key";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each entry holds the code and the data, and from fetch also the thread that called the
     * listener.
     */
    private final BlockingQueue<Object[]> answers = new LinkedBlockingQueue<>();

    @Before
    public void freshInstance() throws Exception {
        // Makes sure the shared StandInServer is running before any request.
        StandInServer.shared();
        // instance and lastRequestTime are private statics that persist across tests; clearing
        // them gives a new client and lets the first fetch pass the throttle.
        setStatic("instance", null);
        setStatic("lastRequestTime", 0L);
        Yodo1OnlineConfig.ChannelCode = "";
    }

    private static void setStatic(String name, Object value) throws Exception {
        Field field = Yodo1OnlineConfig.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private Yodo1OnlineConfig start(String appKey) {
        Yodo1OnlineConfig config = Yodo1OnlineConfig.getInstance();
        // The test build sends requests to StandInServer; a later test shows the production
        // address failing.
        config.setBuildCode(Yodo1OnlineConfig.ENV_BUILD_TEST);
        config.init(app, appKey);
        return config;
    }

    private Object[] fetch(Yodo1OnlineConfig config) throws InterruptedException {
        config.getOnlineConfig((code, data) -> answers.add(new Object[] {code, data, Thread.currentThread()}));
        // Waits up to 30 seconds for the listener; null means it was never called.
        Object[] answer = answers.poll(30, TimeUnit.SECONDS);
        assertNotNull("listener not told", answer);
        Thread worker = (Thread) answer[2];
        // The listener ran on the fetch thread; joining it for up to 10 seconds checks that the
        // thread ends after reporting.
        worker.join(10000);
        assertFalse("fetch thread left running", worker.isAlive());
        return answer;
    }

    @Test
    public void initReadsManifestMetaDataOnlyOnce() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("Yodo1ChannelCode", "store-a");
        meta.putString("Yodo1SDKVersion", "6.1.0");
        meta.putString("Yodo1SDKType", "unity");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        Yodo1OnlineConfig config = start(APP_KEY);
        // A second init with another key changes nothing: the request still carries the first key
        // and the manifest's channel, SDK version and SDK type.
        config.init(app, "other-key");

        assertEquals(0, fetch(config)[0]);
        JSONObject sent = ConfigRoutes.lastRequest();
        assertEquals(APP_KEY, sent.getString("game_appkey"));
        assertEquals("store-a", sent.getString("channel"));
        assertEquals("6.1.0", sent.getString("sdk_version"));
        assertEquals("unity", sent.getString("sdk_type"));
    }

    @Test
    public void fetchStoresDataAndIdentifiersAndBroadcasts() throws Exception {
        CountDownLatch broadcast = new CountDownLatch(1);
        HandlerThread receiverThread = new HandlerThread("receiver");
        receiverThread.start();
        // The receiver runs on its own looper thread, so the broadcast is handled while the test
        // thread waits on the latch, without idling the main looper. This overload takes flags,
        // and Android 14 and later require apps to say whether such a receiver is exported.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.countDown();
            }
        }, new IntentFilter(Yodo1OnlineConfig.ONLINECONFIG_ACTION), null, new Handler(receiverThread.getLooper()), Context.RECEIVER_EXPORTED);

        Object[] answer = fetch(start(APP_KEY));

        assertEquals(0, answer[0]);
        // With no channel in the manifest the request falls back to "Default".
        assertEquals("Default", ConfigRoutes.lastRequest().getString("channel"));
        JSONObject data = new JSONObject((String) answer[1]);
        assertEquals("100", data.getString("coins"));
        assertFalse(data.getBoolean("is_test_model"));
        // The raw answer is stored as OnlineConfigParams, along with the server's data identifier
        // and location TTL.
        assertEquals(answer[1], Yodo1SharedPreferences.getString(app, "OnlineConfigParams"));
        assertEquals("3", Yodo1SharedPreferences.getString(app, "data_identifer"));
        assertEquals("24", Yodo1SharedPreferences.getString(app, "location_identifer_ttl"));
        assertTrue("no broadcast", broadcast.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void storedConfigurationIsRead() throws Exception {
        Yodo1OnlineConfig config = start(APP_KEY);
        // Before any fetch there is no data and the given default comes back.
        assertFalse(config.hasData());
        assertEquals("0", config.getConfigParam("coins", "0"));

        fetch(config);

        assertTrue(config.hasData());
        assertEquals("Hello from the configuration server", config.getConfigParam("welcome", "none"));
        // notice is expected to give the default, as a missing key does.
        assertEquals("none", config.getConfigParam("notice", "none"));
        assertEquals("none", config.getConfigParam("missing", "none"));
        assertEquals("100", config.getJsonData().getString("coins"));
        assertEquals("device_id", config.getJsonTestData().getString("test-device-1"));
    }

    @Test
    public void permittedLastKnownLocationGoesIntoLaterRequests() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2304);
        location.setLongitude(121.4737);
        // With coarse-location permission and a last-known GPS fix, initConfig lets later requests
        // carry the position to two decimals. 31.2304 becomes "31.23" and 121.4737 becomes
        // "121.47", also stored as "lat,lng".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Yodo1OnlineConfig config = start(APP_KEY);
        config.initConfig(app);

        fetch(config);

        assertEquals("31.23", ConfigRoutes.lastRequest().getString("location_lat"));
        assertEquals("121.47", ConfigRoutes.lastRequest().getString("location_lng"));
        assertEquals("31.23,121.47", Yodo1SharedPreferences.getString(app, "location_identifer"));
    }

    @Test
    public void currentIdentifierKeepsTheStoredCopy() throws Exception {
        // The stored identifier "3" equals the one the server sends for this key, so the answer is
        // code 10 with the stored JSON, and getConfigParam reads that copy.
        Yodo1SharedPreferences.put(app, "data_identifer", "3");
        Yodo1SharedPreferences.put(app, "OnlineConfigParams", "{\"coins\":\"5\"}");
        Yodo1OnlineConfig config = start(APP_KEY);

        Object[] answer = fetch(config);

        assertEquals(10, answer[0]);
        assertEquals("{\"coins\":\"5\"}", answer[1]);
        assertEquals("5", config.getConfigParam("coins", "0"));
    }

    @Test
    public void otherAnswersFallBackToTheUnreachableCdnAndClearTheThrottle() throws Exception {
        Yodo1OnlineConfig config = start("unknown-app-key");
        // An unknown key gets a failing answer, code -1.
        assertEquals(-1, fetch(config)[0]);
        JSONObject sent = ConfigRoutes.lastRequest();
        assertEquals("unknown-app-key", sent.getString("game_appkey"));

        // the failure cleared the throttle: the product address is tried at once, and fails too
        config.setBuildCode(Yodo1OnlineConfig.ENV_BUILD_PRODUCTION);
        Object[] answer = fetch(config);
        assertEquals(-1, answer[0]);
        assertEquals("", answer[1]);
        // assertSame shows StandInServer got no new request: the production fetch failed before
        // reaching it, returned "" and stored nothing.
        assertSame(sent, ConfigRoutes.lastRequest());
        assertFalse(config.hasData());
    }

    @Test
    public void answerWithoutDataFallsBackAndStoresNothing() throws Exception {
        assertEquals(-1, fetch(start("no-data-app-key"))[0]);
        // A failed answer leaves no data identifier, so the preference reads back as "".
        assertEquals("", Yodo1SharedPreferences.getString(app, "data_identifer"));
    }

    @Test
    public void requestsWithinTwentyMinutesAreSkipped() throws Exception {
        Yodo1OnlineConfig config = start(APP_KEY);
        assertEquals(0, fetch(config)[0]);

        // Within 20 minutes of the last request the listener is not called at all, so nothing
        // arrives within a second.
        config.getOnlineConfig((code, data) -> answers.add(new Object[] {code, data}));
        assertNull(answers.poll(1, TimeUnit.SECONDS));

        // Moving the last request 20 minutes back (1,200,000 ms) lets the fetch run; the
        // identifier is unchanged, so the code is 10.
        setStatic("lastRequestTime", System.currentTimeMillis() - 20 * 60 * 1000);
        assertEquals(10, fetch(config)[0]);
    }
}
