/*
 * Shows the floating logo over a game activity and drives it like a player. The SDK's static
 * settings are pointed at the local server, and the game is registered in ActivityRegistry before
 * the logo is built. show takes a SuspendItem parsed from JSON that lists two games. Two taps open
 * the popup, its game entries are printed, and the example waits for the server to receive two
 * requests before hiding the logo.
 */
package com.bridetra.platform.single.suspend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import com.bridetra.platform.single.item.SuspendItem;
import com.bridetra.platform.single.setting.DKSingleSDKSettings;
import com.bridetra.platform.single.util.ActivityRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.RecommendRoutes;
import stubs.StandInServer;

/**
 * The game's part: shows the floating logo over its activity, taps it twice (the first tap only
 * enables clicks) to open the popup of games, then hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoExample {

    @Test
    public void run() throws Exception {
        // Static settings, so they must be set before the logo is built.
        DKSingleSDKSettings.SERVER_URL = StandInServer.shared().baseUrl();
        DKSingleSDKSettings.SDK_APPID = "4711";
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // ActivityRegistry maps the activity's local class name to the activity.
        ActivityRegistry.activities.put(game.getLocalClassName(), game);

        SuspensionLogo logo = new SuspensionLogo(game);
        logo.show(new SuspendItem(new JSONObject("{suspend_type:0,item_type:1,red_flag_id:'r1',"
                + "games:[{game_id:'7',name:'Star Racer'},{game_id:'9',name:'Tile Quest'}]}")));
        // Runs the work that show posted to the main thread before the logo's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("logo shown: " + logo.logoContainer.isAttachedToWindow()
                + ", parts: " + logo.logoContainer.getChildCount());

        // Each tap is a down and an up at (10, 10); per the class comment the first tap only
        // enables clicks, so only the second opens the popup.
        for (int i = 0; i < 2; i++) {
            logo.logoContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            logo.logoContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // popupWindow is checked for null first, since a tap may leave it unset.
            System.out.println("tap " + (i + 1) + ": popup open: " + (logo.popupWindow != null && logo.popupWindow.isShowing()));
        }
        for (int i = 0; i < logo.suspensionView.getChildCount(); i++) {
            System.out.println("  game: " + ((TextView) logo.suspensionView.getChildAt(i)).getText());
        }
        // Waits at most 100 × 20 ms, about 2 s, for two received requests, then prints whatever
        // arrived.
        for (int i = 0; i < 100 && RecommendRoutes.received.size() < 2; i++) {
            Thread.sleep(20);
        }
        System.out.println("server received: " + RecommendRoutes.received);

        logo.hide();
        System.out.println("hidden: popup " + logo.popupWindow + ", logo " + logo.logoContainer);
    }
}
