/*
 * Drives BDPlatformSDKHolder end to end under Robolectric, with every route pointed at
 * StandInServer and each request it gets recorded in AccountRoutes.REQUESTS. Each test starts from
 * a holder that has been logged out and initialised again. UI flows are walked by hand: the holder
 * starts AssistActivity, AssistActivity starts a screen for result, the test fills in and submits
 * that screen, and the screen's result is handed back to AssistActivity, which answers the
 * callback. Work off the main thread is awaited by idling the main looper and polling, and the
 * shared answers list shows how often the holder reported and with which code.
 */
package com.baidu.platformsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.baidu.platformsdk.obf.AccountApi;
import com.baidu.platformsdk.obf.ForegroundState;
import com.baidu.platformsdk.obf.SessionManager;
import com.baidu.platformsdk.utils.ResourceUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import stubs.AccountRoutes;
import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * The holder comes from getInstance rather than a constructor, so setUp logs it out and
     * initialises it again before each test instead of building a new one.
     */
    private final BDPlatformSDKHolder holder = BDPlatformSDKHolder.getInstance();
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<String>();
    /**
     * Records only the status code, as a string. The same recorder serves as the change-account
     * listener and as the per-call callback, so one login can add two entries.
     */
    private final ICallback<Void> callback = (statusCode, msg, result) -> answers.add(statusCode + "");
    private BDPlatformSetting setting;
    private AssistActivity assist;
    /**
     * Kept so that finish can return the screen's result under the same intent that AssistActivity
     * started for result.
     */
    private Intent screenIntent;
    private Activity host;

    @Before
    public void setUp() {
        // Both server URLs get the same base, so every route the holder calls lands on one server.
        String base = StandInServer.shared().baseUrl();
        holder.setServerUrls(base, base);
        setting = new BDPlatformSetting();
        setting.setAppID(7);
        setting.setAppKey("key7");
        setting.setDomain(BDPlatformSetting.Domain.DOMAIN_DEBUG);
        // Logging out comes before clearing the recorded requests, so requests sent during logout
        // are dropped. init comes after the clear, so its own event request stays in the record
        // for the init test to find.
        holder.logout(app);
        AccountRoutes.REQUESTS.clear();
        holder.init(app, setting);
        holder.setChangeAccountListener(callback);
        // A real started activity for the flows that take an Activity: auto login, concert and
        // authenticate.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms each round, which is about
     * 10 s in all. The final assert turns a timeout into a test failure.
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling each round lets work posted to the main thread from other threads run, so
            // that results can reach the condition.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is reported as a test failure rather than swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Runs the AssistActivity the holder started, and opens the screen it asks for. */
    @SuppressWarnings("unchecked")
    private Activity openScreen() throws Exception {
        // Builds AssistActivity from the intent the holder passed to startActivity. Its setup
        // launches the real screen for result, and that request is read back here.
        assist = Robolectric.buildActivity(AssistActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        screenIntent = shadowOf(assist).getNextStartedActivityForResult().intent;
        // The screen class is looked up by name from the intent's component, so one helper can
        // drive any screen type.
        Class<Activity> type = (Class<Activity>) Class.forName(screenIntent.getComponent().getClassName());
        return Robolectric.buildActivity(type, screenIntent).setup().get();
    }

    /**
     * Every form here shares the bdp_first, bdp_second and bdp_submit ids. What the two fields
     * hold depends on the screen: name and password, old and new password, a phone number, or a
     * name and an ID number.
     */
    private static void submit(Activity screen, String first, String second) {
        ((EditText) screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_first"))).setText(first);
        ((EditText) screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_second"))).setText(second);
        screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_submit")).performClick();
    }

    /** Waits for the screen to end and gives its result back to AssistActivity. */
    private void finish(Activity screen) {
        // Without handing the result back, AssistActivity never learns that the screen ended, and
        // the callback never fires.
        waitFor(screen::isFinishing);
        shadowOf(assist).receiveResult(screenIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * The full change-account flow: start it, open the form, submit the credentials and return the
     * result.
     */
    private void login(String name, String password) throws Exception {
        holder.startChangeAccount(app, callback);
        Activity screen = openScreen();
        submit(screen, name, password);
        finish(screen);
    }

    /** A guest bound as an account of the given type: for type 2, neither Baidu nor third party. */
    private void loginBoundGuest(int type) throws Exception {
        // A null callback keeps the first, guest login from adding to answers. Clicking bdp_other
        // leaves the form without credentials, and upgradeGuest must then return true for the
        // binding form to open.
        holder.startChangeAccount(app, null);
        Activity screen = openScreen();
        screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_other")).performClick();
        finish(screen);
        assertTrue(holder.upgradeGuest(app, callback, type));
        screen = openScreen();
        // nanoTime makes each bound account name new, so repeated calls never reuse an account
        // already on the server.
        submit(screen, "bound" + System.nanoTime(), "pw");
        finish(screen);
    }

    /** A session as the server would answer it, with the given user fields. */
    private void session(String user) throws Exception {
        // Starts a session straight from JSON, with no form or server round trip. The unquoted
        // keys are accepted by org.json's lenient parser.
        AccountApi.beginSession(app, new JSONObject("{user:" + user + ",config:{}}"), false);
    }

    /** Whether the server got a request holding each part. */
    private static boolean received(String... parts) {
        // Holds the list's lock while scanning. A match needs every part in one single request,
        // not spread over several requests.
        synchronized (AccountRoutes.REQUESTS) {
            for (String request : AccountRoutes.REQUESTS) {
                boolean all = true;
                for (String part : parts) {
                    // &= keeps the loop going, but a single missing part leaves all false for that
                    // request.
                    all &= request.contains(part);
                }
                if (all) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void initMakesSdkReadyAndStartsStatisticsSession() {
        assertTrue(holder.isSdkReady(app));
        assertEquals(setting, holder.getSetting());
        // Waits because the init event may reach the server after init has returned. The part
        // "device={" checks that a device JSON object is sent along.
        waitFor(() -> received("/account/event", "event=init", "version=4.1.0", "appid=7", "mta=", "device={"));
    }

    @Test
    public void changeAccountLogsInThroughFormAndTellsListener() throws Exception {
        login("alice", "pw1");
        // Two "0" entries: one from the callback given to startChangeAccount and one from the
        // change-account listener set in setUp, which are the same recorder.
        assertEquals(List.of("0", "0"), answers);
        assertTrue(holder.isUserLoggedIn(app));
        assertNotNull(holder.getAppConfig());
        assertFalse(holder.getCurrentUser(null).isGuest());

        holder.logout(app);
        holder.init(app, setting);
        holder.startChangeAccount(app, callback);
        Activity screen = openScreen();
        submit(screen, "alice", "wrong");
        // A wrong password is answered asynchronously with a toast. The form stays open and no
        // session starts.
        waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing() || holder.isUserLoggedIn(app));
    }

    @Test
    public void assistRecreatedWhileLoginFormIsOpenAnswersOnce() throws Exception {
        holder.startAutoLogin(host, callback);
        ActivityController<AssistActivity> controller =
                Robolectric.buildActivity(AssistActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Reads the form intent from the first AssistActivity before recreating it, as if the
        // system rebuilt the activity while the form was showing.
        screenIntent = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assist = controller.recreate().get();
        // Drains every start-for-result the recreated instance made and checks that none of them
        // opens the same screen again, so only one form exists.
        for (IntentForResult again; (again = shadowOf(assist).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(screenIntent.getComponent(), again.intent.getComponent());
        }
        Activity screen = Robolectric.buildActivity(LoginActivity.class, screenIntent).setup().get();
        submit(screen, "erin", "pw");
        finish(screen);
        // The form's result goes to the recreated AssistActivity, and the callback answers exactly
        // once.
        assertEquals(List.of("0"), answers);
    }

    @Test
    public void autoLoginUsesSavedLoginUnlessDisabled() throws Exception {
        login("bob", "pw");
        // releaseSession ends the in-memory session but keeps the saved login that auto login uses
        // next.
        holder.releaseSession(app);
        LoginActivity.ressetAliveFlag();
        answers.clear();
        holder.startAutoLogin(host, callback);
        // No submit: with a saved login the opened screen finishes on its own and answers "0".
        finish(openScreen());
        assertEquals(List.of("0"), answers);
        assertEquals("bob", holder.getUserName(app));

        // A second auto login while the session is still held also finishes without any input.
        holder.startAutoLogin(host, callback);
        finish(openScreen());
        assertEquals(List.of("0", "0"), answers);

        holder.releaseSession(app);
        LoginActivity.ressetAliveFlag();
        holder.setAutoLoginEnabled(app, false);
        holder.startAutoLogin(host, callback);
        Activity form = openScreen();
        // With auto login disabled, the form is still open after one second of looper time, so it
        // is waiting for the user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(form.isFinishing());
    }

    @Test
    public void sessionAnswersUserAndAsyncUserId() throws Exception {
        login("carol", "pw");
        BDPlatformUser user = holder.getCurrentUser(app);
        assertEquals("carol", holder.getUserName(app));
        assertEquals(user.getUid(), holder.getUid(app));
        assertEquals(BDPlatformUser.UserType.Baidu, user.getUserType());
        assertFalse(user.getBaiduOAuthAccessToken().isEmpty());
        List<Object> ids = new ArrayList<Object>();
        // getUserIdAsync returns true when it starts a lookup and later answers the uid as an
        // Integer.
        assertTrue(holder.getUserIdAsync(app, (statusCode, msg, id) -> ids.add(id)));
        waitFor(() -> ids.size() == 1);
        assertEquals(Integer.valueOf(user.getUid()), ids.get(0));
    }

    @Test
    public void getUserIdAsyncAnswersMinusOneOnFailureAndMinusTwoOnBadId() throws Exception {
        // With no session the call returns false at once, and the callback is not awaited.
        assertFalse(holder.getUserIdAsync(app, (statusCode, msg, id) -> { }));
        List<String> got = new ArrayList<String>();
        // An empty uid is answered with status 1 and id -1.
        session("{uid:'',type:1}");
        holder.getUserIdAsync(app, (statusCode, msg, id) -> got.add(statusCode + "/" + id));
        waitFor(() -> got.size() == 1);
        // 3000000000 is above 2147483647, the largest int, so it cannot become an Integer and is
        // answered with -2 and a null id.
        session("{uid:'3000000000',type:1}");
        holder.getUserIdAsync(app, (statusCode, msg, id) -> got.add(statusCode + "/" + id));
        waitFor(() -> got.size() == 2);
        assertEquals(List.of("1/-1", "-2/null"), got);
    }

    @Test
    public void logoutEndsSessionAndReportingAndInvalidLoginIsTold() throws Exception {
        login("dave", "pw");
        holder.logout(app);
        assertFalse(holder.isUserLoggedIn(app));
        assertNull(holder.getCurrentUser(app));
        assertTrue(holder.isSdkReady(app));
        // Logout also clears the saved login token, so a later auto login has nothing to reuse.
        assertNull(SessionManager.getSavedLoginToken(app));
        holder.reportEvent(app, 3);
        // Gives any report a chance to be sent before checking that none reached the server.
        Thread.sleep(300);
        assertFalse(received("/account/tag"));
        // Ten minutes of looper time with no started service shows that no keep-alive tick is
        // pending after logout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertNull(shadowOf(app).getNextStartedService());

        holder.init(app, setting);
        List<String> told = new ArrayList<String>();
        holder.setLoginStateListener((statusCode, msg) -> told.add(statusCode + msg));
        // A session whose login token the server does not know. The next keep-alive tick finds it
        // invalid.
        session("{uid:'5',type:1,loginToken:'forged'}");
        ServiceController<BDPlatformService> service = tick();
        waitFor(() -> told.size() == 1);
        // The listener gets the status code and the message joined together: 1001 followed by
        // "login invalid".
        assertEquals("1001login invalid", told.get(0));
        assertFalse(holder.isUserLoggedIn(app));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The holder outlives the test, so the listener is removed to keep it from hearing later
        // tests.
        holder.setLoginStateListener(null);
    }

    /** Fires the pending keep-alive tick into a new service. */
    private ServiceController<BDPlatformService> tick() {
        // Advances 300 s of looper time, which must be enough for the scheduled tick to start the
        // service with ACTION_TICK. The service is then created and sent its start command with
        // startId 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundState.ACTION_TICK, intent.getAction());
        return Robolectric.buildService(BDPlatformService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void keepAliveTicksWhileInFront() throws Exception {
        login("erin", "pw");
        ServiceController<BDPlatformService> service = tick();
        // After sending the keep-alive request, the service stops itself.
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(received("/account/keepalive"));
        // A second tick proves that a new one was scheduled after the first.
        tick();
    }

    @Test
    public void tickInBackgroundOrWithoutNetworkStopsService() throws Exception {
        login("fred", "pw");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the tick stops the service without contacting the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        AccountRoutes.REQUESTS.clear();
        ServiceController<BDPlatformService> service = tick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Schedules a tick by hand, so the background case below gets its own tick.
        ForegroundState.scheduleTick(app);
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        // IMPORTANCE_CACHED marks the app process as being in the background.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        service = tick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Ten more minutes with no started service show that no further tick was scheduled. Since
        // REQUESTS was cleared earlier, neither tick sent a keep-alive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(received("/account/keepalive"));
    }

    @Test
    public void concertShowsAccountOrPhoneBinding() throws Exception {
        login("gina", "pw");
        answers.clear();
        holder.startConcert(host, callback);
        Activity screen = openScreen();
        TextView text = screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_concert_text"));
        // The text is filled in asynchronously with the user name followed by " (".
        waitFor(() -> text.getText().toString().startsWith("gina ("));
        screen.findViewById(ResourceUtil.getId(screen, "id", "bdp_concert_close")).performClick();
        finish(screen);
        holder.startConcertAlt(host, callback);
        Activity alt = openScreen();
        TextView altText = alt.findViewById(ResourceUtil.getId(alt, "id", "bdp_concert_text"));
        waitFor(() -> altText.getText().toString().equals("No phone bound"));
        // Only the closed concert screen has answered. The alt screen is still open, so it has
        // added nothing.
        assertEquals(List.of("0"), answers);
    }

    @Test
    public void authenticateSendsNameAndIdAtLogin() throws Exception {
        login("hank", "pw");
        answers.clear();
        holder.startAuthenticate(host, true, callback);
        Activity screen = openScreen();
        submit(screen, "Hank", "11010519491231002X");
        finish(screen);
        assertEquals(List.of("0"), answers);
        // Authenticating with the login flag true sends login=true to the server.
        assertTrue(AccountRoutes.REQUESTS.toString().contains("login=true"));
    }

    @Test
    public void guestUpgradesAndOnlyGuestsOrThirdPartyMay() throws Exception {
        // No session yet, so there is no guest to upgrade.
        assertFalse(holder.upgradeGuest(app, callback, 1));
        loginBoundGuest(1);
        BDPlatformUser user = holder.getCurrentUser(app);
        assertFalse(user.isGuest());
        // After binding, the user is no longer a guest and has the user type asserted here.
        assertEquals(BDPlatformUser.UserType.Baidu, user.getUserType());
        assertFalse(holder.upgradeGuest(app, callback, 1));
        assertFalse(holder.upgradeThirdParty(app, callback));

        // A third-party session of type 3 with an access token.
        session("{uid:'9',type:3,accessToken:'t'}");
        assertTrue(holder.getCurrentUser(app).isThirdPartyUser());
        // Third-party users cannot change their password, but may upgrade, which opens
        // VisitorBindActivity.
        assertFalse(holder.modifyPassword(app));
        assertTrue(holder.upgradeThirdParty(app, callback));
        assertEquals(VisitorBindActivity.class.getName(), openScreen().getComponentName().getClassName());
        // A guest session of type 2: upgrade, phone binding and password change are all refused.
        session("{uid:'9',type:2,guest:true}");
        assertFalse(holder.upgradeThirdParty(app, callback));
        assertFalse(holder.bindPhone(app, callback));
        assertFalse(holder.modifyPassword(app));
    }

    @Test
    public void modifyPasswordOnWebOrNativeScreen() throws Exception {
        login("ivan", "pw");
        assertTrue(holder.modifyPassword(app));
        // A login-form user gets the web page started directly, with no AssistActivity in between,
        // with ACTION 0.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(SapiWebActivityNew.class.getName(), web.getComponent().getClassName());
        assertEquals(0, web.getIntExtra("ACTION", -1));

        // A bound account of type 2 instead gets the native form through AssistActivity, where the
        // fields are the old and the new password.
        loginBoundGuest(2);
        String name = holder.getUserName(app);
        assertTrue(holder.modifyPassword(app));
        Activity screen = openScreen();
        submit(screen, "pw", "pw2");
        finish(screen);
        holder.logout(app);
        holder.init(app, setting);
        // Logging in again with the new password proves that the change reached the server.
        login(name, "pw2");
        assertTrue(holder.isUserLoggedIn(app));
    }

    @Test
    public void bindPhoneOnNativeScreenThenVerifyAndQuery() throws Exception {
        loginBoundGuest(2);
        answers.clear();
        // Nothing to verify before a phone is bound.
        assertFalse(holder.verifyPhone(app, callback));
        assertTrue(holder.bindPhone(app, callback));
        Activity screen = openScreen();
        // The native bind form takes the phone number in its first field, and the second is left
        // empty.
        submit(screen, "13800138000", "");
        finish(screen);
        assertEquals(List.of("0"), answers);
        assertTrue(AccountApi.getPhoneBindInfo(app).isPhoneBound());
        assertFalse(holder.bindPhone(app, callback));
        // Once bound, bindPhone is refused and changeBindPhone opens BindPhoneActivity again.
        assertTrue(holder.changeBindPhone(app));
        assertEquals(BindPhoneActivity.class.getName(), openScreen().getComponentName().getClassName());

        // A fresh session without a phone field reads as unbound locally. The server query then
        // answers 1001 as the second entry.
        session("{uid:'1',type:2,accessToken:'t'}");
        assertFalse(AccountApi.getPhoneBindInfo(app).isPhoneBound());
        holder.queryBindStatus(app, callback);
        waitFor(() -> answers.size() == 2);
        assertEquals("1001", answers.get(1));
    }

    @Test
    public void baiduUserPhoneGoesToWebPageWithAccessToken() throws Exception {
        login("judy", "pw");
        answers.clear();
        assertTrue(holder.bindPhone(app, callback));
        Activity page = openScreen();
        // The bind page for this user is a web screen with ACTION 1, loaded with the user's OAuth
        // access token in the URL.
        assertEquals(1, page.getIntent().getIntExtra("ACTION", -1));
        // The page's WebView is the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("/account/web?action=1&token=" + holder.getCurrentUser(app).getBaiduOAuthAccessToken()));
        // Plays the page reporting success through a prompt, which ends the screen with a result
        // that AssistActivity turns into "0".
        shadowOf(web).getWebChromeClient().onJsPrompt(web, url, "{name:'sapi_action_success'}", "", new JsPromptResult(r -> { }));
        finish(page);
        assertEquals(List.of("0"), answers);
        // bindPhoneSapi starts the same web action directly, without AssistActivity.
        assertTrue(holder.bindPhoneSapi(app));
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("ACTION", -1));

        // With an empty access token, bindPhone is refused and shows the bind hint toast.
        session("{uid:'2',type:1,accessToken:''}");
        assertFalse(holder.bindPhone(app, callback));
        assertEquals(app.getString(ResourceUtil.getId(app, "string", "bdp_hint_bind_mobile")), ShadowToast.getTextOfLatestToast());
        // The same user with a phone: verifyPhone and changeBindPhone are refused, the rebind hint
        // is shown, and modifyPassword returns true while showing its own hint.
        session("{uid:'2',type:1,accessToken:'',phone:'13800138000'}");
        assertFalse(holder.verifyPhone(app, callback));
        assertFalse(holder.changeBindPhone(app));
        assertEquals(app.getString(ResourceUtil.getId(app, "string", "bdp_hint_rebind_mobile")), ShadowToast.getTextOfLatestToast());
        assertTrue(holder.modifyPassword(app));
        assertEquals(app.getString(ResourceUtil.getId(app, "string", "bdp_hint_modify_pass")), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsReachServerAndMonitoringFollowsConfig() throws Exception {
        holder.reportTag(app, new JSONObject("{level:3}"));
        holder.reportEvent(app, 5);
        // reportTag sends tag=72 with the JSON given as extra, and reportEvent sends its number as
        // the tag.
        waitFor(() -> received("/account/tag", "tag=72", "extra={\"level\":3}"));
        waitFor(() -> received("/account/tag", "tag=5"));
        login("kim", "pw");
        // With DOMAIN_DEBUG the monitoring flag reads true after login. After initialising again
        // with DOMAIN_ONLINE and logging in again, it reads false.
        assertTrue(holder.isMonitoringEnabled(app));
        setting.setDomain(BDPlatformSetting.Domain.DOMAIN_ONLINE);
        holder.init(app, setting);
        login("kim", "pw");
        assertFalse(holder.isMonitoringEnabled(app));
    }

    @Test
    public void deviceInfoAndCuidDescribeDevice() throws Exception {
        JSONObject info = new JSONObject(holder.getDeviceInfo(app));
        assertEquals(app.getPackageName(), info.getString("package"));
        assertTrue(info.has("model") && info.has("screen"));
        String cuid = holder.getCuid(app);
        // The cuid is 32 uppercase hex digits and stays the same across calls.
        assertTrue(cuid, cuid.matches("[0-9A-F]{32}"));
        assertEquals(cuid, holder.getCuid(app));
    }

    @Test
    public void pluginCloudAndDownloadSwitch() throws Exception {
        assertFalse(holder.isPluginInstalled(app));
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = "com.baidu.platformsdk.plugin";
        // The plugin is detected only by its package name being installed.
        shadowOf(app.getPackageManager()).installPackage(plugin);
        assertTrue(holder.isPluginInstalled(app));
        login("lea", "pw");
        assertTrue(holder.isCloudEnabled(app));
        assertTrue(holder.onDownloadSwitch(true, 10, "code", "pkg", app, callback));
    }

    @Test
    public void settingAndUserTravelThroughParcel() {
        setting.setOrientation(1);
        setting.setChannel("ch");
        setting.setUidprefertype(2);
        setting.setSupportAuth(true);
        Parcel parcel = Parcel.obtain();
        setting.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first value written.
        parcel.setDataPosition(0);
        BDPlatformSetting copy = BDPlatformSetting.CREATOR.createFromParcel(parcel);
        assertEquals("7 key7 DOMAIN_DEBUG 1 ch 2", copy.getAppID() + " " + copy.getAppKey() + " " + copy.getDomain()
                + " " + copy.getOrientation() + " " + copy.getChannel() + " " + copy.getUidprefertype());
        assertTrue(copy.isSupportAuth());

        BDPlatformUser user = new BDPlatformUser();
        user.setUserType(BDPlatformUser.UserType._91);
        user.setUid("u");
        user.setGuest(true);
        user.setThirdPartyUser(true);
        user.setDisplayName("d");
        parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BDPlatformUser back = BDPlatformUser.CREATOR.createFromParcel(parcel);
        // The trailing space shows that the unset BDUSS reads back as an empty string, not as
        // null.
        assertEquals("_91 u true true d ", back.getUserType() + " " + back.getUid() + " " + back.isGuest() + " "
                + back.isThirdPartyUser() + " " + back.getDisplayName() + " " + back.getBaiduBDUSS());
    }
}
