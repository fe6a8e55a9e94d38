/*
 * Drives the floating logo through Robolectric. Each test builds a plain activity and shows a
 * SuspensionLogo from a compact JSON item. It then feeds the logo synthetic touch events and moves
 * the paused main looper's clock forward to reach timed states. Shared state lives in
 * SuspensionBase statics (click and popup flags, logo image, red dot, content view) and in Prefs,
 * so setUp resets the flags and tests read those statics after a show. Network calls go to
 * StandInServer, whose received requests are matched by path through awaitRequest, which polls
 * while worker threads finish.
 */
package com.bridetra.platform.single.suspend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.bridetra.platform.single.item.SuspendItem;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.ui.DKRecommendActivity;
import com.bridetra.platform.single.util.ActivityRegistry;
import com.bridetra.platform.single.util.Prefs;
import com.bridetra.platform.single.util.ResUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.RecommendRoutes;
import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SuspensionLogoTest {
    /**
     * Two games with ids 7 and 9; the popup holds one child per game and the event request reports
     * the ids as "7,9".
     */
    private static final String GAMES = "games:[{game_id:'7',name:'Seven'},{game_id:'9',name:'Nine'}]";
    private Activity activity;

    @Before
    public void setUp() {
        // Static settings survive between tests, so each test points the SDK at StandInServer and
        // sets the app id that the report test expects back as "4711".
        DKSingleSDKSettings.SERVER_URL = StandInServer.shared().baseUrl();
        DKSingleSDKSettings.SDK_APPID = "4711";
        // Both flags are static on SuspensionBase; without this reset, a test that enabled clicks
        // or left a popup open would change the next test's outcome.
        SuspensionBase.clickEnabled = false;
        SuspensionBase.popupShowing = false;
        RecommendRoutes.received.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered under its local class name so code that looks activities up in
        // ActivityRegistry finds this one.
        ActivityRegistry.activities.put(activity.getLocalClassName(), activity);
    }

    private SuspensionLogo show(String item) throws Exception {
        SuspensionLogo logo = new SuspensionLogo(activity);
        // org.json accepts the unquoted keys and single-quoted strings used by the tests; idle(0)
        // then runs what show posted to the main looper.
        logo.show(new SuspendItem(new JSONObject(item)));
        idle(0);
        return logo;
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task due by then,
        // which is how timed hides and animation changes are reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void touch(View v, int action, int x, int y) {
        // Dispatched straight to the view with down and event times of 0 and the given
        // coordinates, so no window input path is involved.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Press, let the frame lay out, release: a tap when up is near down, a drag otherwise. */
    private static void tap(View v, int downX, int upX) {
        touch(v, MotionEvent.ACTION_DOWN, downX, 10);
        idle(100);
        touch(v, MotionEvent.ACTION_UP, upX, 10);
        idle(0);
    }

    /** Runs the main looper until done, while the server and the SDK's threads work. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, each idling the main looper so results
        // that worker threads post there are delivered before the next check.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Map<String, String> awaitRequest(String path, int count) throws InterruptedException {
        await(() -> requests(path).count() >= count);
        // reduce keeps the later element at each step, so this returns the newest matching
        // request.
        return requests(path).reduce((a, b) -> b).get();
    }

    private static Stream<Map<String, String>> requests(String path) {
        return RecommendRoutes.received.stream().filter(r -> path.equals(r.get("path")));
    }

    private int drawable(String name) {
        return ResUtil.getDrawableRes(activity, name);
    }

    private int shownRes() {
        // Robolectric's shadow records which drawable resource the current image was created from,
        // letting tests compare logo states by resource id.
        return shadowOf(SuspensionBase.logoImage.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showAddsLogoWithHintRedDotContentAndAutoHides() throws Exception {
        // red_flag_id brings the red dot and the hint animation; item_type 1 adds the "Lottery"
        // label as the container's second child.
        SuspensionLogo logo = show("{suspend_type:0,item_type:1,red_flag_id:'r1'," + GAMES + "}");
        assertTrue(logo.logoContainer.isAttachedToWindow());
        assertEquals(2, logo.logoContainer.getChildCount());
        assertEquals("Lottery", ((TextView) logo.logoContainer.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, SuspensionBase.redDot.getVisibility());
        assertEquals(drawable("dk_float_frameanimation_nomal_hint"), shownRes());
        assertTrue(((AnimationDrawable) SuspensionBase.logoImage.getDrawable()).isRunning());
        // The first show clears this flag, so the later show in this test is not a first show.
        assertFalse(Prefs.getInstance(activity).getBoolean("logoisfirstshow"));
        assertEquals(2, logo.suspensionView.getChildCount());

        // The content is still visible at 7000 ms and gone by 8000 ms, when the logo has switched
        // to its last, window-edge image.
        idle(7000);
        assertEquals(View.VISIBLE, SuspensionBase.contentView.getVisibility());
        idle(1000);
        assertEquals(drawable("dk_suspension_left_window_normal_last"), shownRes());
        assertEquals(View.GONE, SuspensionBase.contentView.getVisibility());

        logo.hide();
        // Without red_flag_id the red dot is hidden and the plain animation plays; item_type 2
        // labels the content "Seckill", and this show reaches the last image within 3000 ms.
        SuspensionLogo again = show("{suspend_type:0,item_type:2," + GAMES + "}");
        assertEquals(drawable("dk_float_frameanimation_nomal"), shownRes());
        assertEquals(View.GONE, SuspensionBase.redDot.getVisibility());
        assertEquals("Seckill", ((TextView) again.logoContainer.getChildAt(1)).getText().toString());
        idle(3000);
        assertEquals(drawable("dk_suspension_left_window_normal_last"), shownRes());
    }

    @Test
    public void dragSnapsAtHalfWidthAndIsRemembered() throws Exception {
        SuspensionLogo logo = show("{suspend_type:0," + GAMES + "}");
        // The finger ends at x 160, half of the 320-pixel width, which snaps the logo to the right
        // edge at x 320; y becomes 30 from the 30-pixel vertical move.
        touch(logo.logoContainer, MotionEvent.ACTION_DOWN, 10, 10);
        touch(logo.logoContainer, MotionEvent.ACTION_MOVE, 160, 40);
        touch(logo.logoContainer, MotionEvent.ACTION_UP, 160, 40);
        assertFalse(logo.isLeftSide);
        assertEquals(320, logo.layoutParams.x);
        assertEquals(30, logo.layoutParams.y);
        // A drag leaves clicks disabled.
        assertFalse(SuspensionBase.clickEnabled);

        logo.hide();
        // A new show restores the side and position that the drag saved in Prefs.
        logo = show("{suspend_type:0," + GAMES + "}");
        assertFalse(logo.isLeftSide);
        assertEquals(320, logo.layoutParams.x);
        assertEquals(30, logo.layoutParams.y);

        // Released at x 159, just under half the width, the logo snaps left to x 0, and the left
        // side and x "0" are written to Prefs.
        touch(logo.logoContainer, MotionEvent.ACTION_DOWN, 200, 10);
        touch(logo.logoContainer, MotionEvent.ACTION_MOVE, 159, 10);
        touch(logo.logoContainer, MotionEvent.ACTION_UP, 159, 10);
        assertTrue(logo.isLeftSide);
        assertEquals(0, logo.layoutParams.x);
        assertTrue(Prefs.getInstance(activity).getBoolean("logoleftregion"));
        assertEquals("0", Prefs.getInstance(activity).getPosition()[0]);
    }

    @Test
    public void tapOpensPopupWithGamesAndReportsShow() throws Exception {
        // The saved y of 40 places the logo, and the popup is expected at that same y.
        Prefs.getInstance(activity).savePosition("0", "40");
        SuspensionLogo logo = show("{suspend_type:0," + GAMES + "}");
        SuspensionBase.clickEnabled = true;
        tap(logo.logoContainer, 10, 10);
        assertTrue(logo.popupWindow.isShowing());
        // beside the logo: y measured from the vertical center, as the logo's window measures it
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) logo.suspensionView.getRootView().getLayoutParams();
        assertEquals(Gravity.CENTER_VERTICAL, at.gravity & Gravity.VERTICAL_GRAVITY_MASK);
        assertEquals(40, at.y);
        assertTrue(SuspensionBase.popupShowing);
        assertEquals("Nine", ((TextView) logo.suspensionView.getChildAt(1)).getText().toString());
        // The event request carries the games' ids joined by commas; a report with event "10002"
        // and the app id follows.
        assertEquals("7,9", awaitRequest("/single/event", 1).get("label"));
        Map<String, String> report = awaitRequest("/single/report", 1);
        assertEquals("10002", report.get("event"));
        assertEquals("4711", report.get("appid"));

        // Clicking the popup's view closes it: the field is nulled and the shared flag is cleared.
        logo.suspensionView.performClick();
        assertNull(logo.popupWindow);
        assertFalse(SuspensionBase.popupShowing);

        // Even a tap without movement decides the side from the finger's x: 300 lies in the right
        // half, so the reopened popup is right-aligned at the same y.
        tap(logo.logoContainer, 300, 300);
        assertFalse(logo.isLeftSide);
        at = (WindowManager.LayoutParams) logo.suspensionView.getRootView().getLayoutParams();
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, at.gravity);
        assertEquals(40, at.y);
    }

    @Test
    public void firstTapOnlyEnablesClicksAndAnEighthOfTheLogoIsADrag() throws Exception {
        // Clicks start disabled, so the first tap only enables them. An up 8 pixels from down
        // counts as a drag and opens nothing, while 7 pixels counts as a tap.
        SuspensionLogo logo = show("{suspend_type:1," + GAMES + "}");
        tap(logo.logoContainer, 10, 17);
        assertTrue(SuspensionBase.clickEnabled);
        assertNull(logo.popupWindow);
        tap(logo.logoContainer, 10, 18);
        assertNull(logo.popupWindow);
        tap(logo.logoContainer, 10, 17);
        assertTrue(logo.popupWindow.isShowing());
    }

    @Test
    public void typeTwoOpensRecommendPageOnlyWithUrl() throws Exception {
        // Enabled before showing so the first tap acts at once; type 2 opens the recommend page
        // instead of a popup.
        SuspensionBase.clickEnabled = true;
        SuspensionLogo logo = show("{suspend_type:2,page_url:'http://127.0.0.1/page'}");
        tap(logo.logoContainer, 10, 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DKRecommendActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is turned into a real activity to check that its WebView, first child of the
        // content frame, loaded page_url.
        DKRecommendActivity page = Robolectric.buildActivity(DKRecommendActivity.class, intent).setup().get();
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/page", shadowOf(web).getLastLoadedUrl());
        assertNull(logo.popupWindow);

        logo.hide();
        // Without page_url the same tap starts nothing and opens no popup.
        logo = show("{suspend_type:2," + GAMES + "}");
        tap(logo.logoContainer, 10, 10);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(logo.popupWindow);
    }

    @Test
    public void lotteryLoadRefreshesLogoSeckillOpensPageRapidClickIgnored() throws Exception {
        idle(1000);
        SuspensionLogo logo = show("{suspend_type:0,item_type:1," + GAMES + "}");
        View lottery = SuspensionBase.contentView;
        // Tapping the lottery content requests /single/recommend with the app id. The answer
        // replaces SuspensionBase.contentView with a new view, placed as the container's second
        // child.
        tap(lottery, 10, 10);
        assertEquals("4711", awaitRequest("/single/recommend", 1).get("appid"));
        await(() -> lottery != SuspensionBase.contentView);
        assertEquals(SuspensionBase.contentView, logo.logoContainer.getChildAt(1));

        SuspensionBase.clickEnabled = true;
        tap(logo.logoContainer, 10, 10);
        // This content tap follows the logo tap at once and is ignored, so the popup stays open. A
        // second later the same tap closes the popup and sends a second recommend request.
        tap(SuspensionBase.contentView, 10, 10);
        assertTrue(logo.popupWindow.isShowing());
        idle(1000);
        tap(SuspensionBase.contentView, 10, 10);
        assertNull(logo.popupWindow);
        awaitRequest("/single/recommend", 2);

        logo.hide();
        idle(1000);
        // A seckill item with no games has no label child, and its tap starts an activity carrying
        // seckill_url as an extra; clickEnabled is still true from above because it is static.
        logo = show("{suspend_type:0,item_type:2,seckill_url:'http://127.0.0.1/seckill'}");
        assertEquals(1, logo.logoContainer.getChildCount());
        tap(logo.logoContainer, 10, 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://127.0.0.1/seckill", intent.getStringExtra("seckill_url"));
    }

    @Test
    public void hideAndClosePopup() throws Exception {
        SuspensionLogo logo = show("{suspend_type:0," + GAMES + "}");
        SuspensionBase.clickEnabled = true;
        tap(logo.logoContainer, 10, 10);
        // closePopup nulls the popup and clears the shared flag, as a click on the popup does.
        logo.closePopup();
        assertNull(logo.popupWindow);
        assertFalse(SuspensionBase.popupShowing);

        tap(logo.logoContainer, 10, 10);
        // Kept in locals because hide nulls logoContainer.
        SuspensionPopup popup = logo.popupWindow;
        android.widget.LinearLayout container = logo.logoContainer;
        // hide dismisses an open popup at once; the container is detached only after the looper
        // runs, and its children are removed.
        logo.hide();
        assertFalse(popup.isShowing());
        idle(0);
        assertFalse(container.isAttachedToWindow());
        assertNull(logo.logoContainer);
        assertEquals(0, container.getChildCount());
    }
}
