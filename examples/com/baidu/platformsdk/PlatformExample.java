/*
 * Drives the account platform SDK from start to end under Robolectric: init against the local
 * server, auto-login through the login form, reading the user, binding a phone through a web page,
 * and logout. Each SDK call that needs a screen starts AssistActivity from the game activity.
 * openScreen builds that AssistActivity and then the screen it asked for. finish waits for the
 * screen to end and hands its result back to AssistActivity, which calls the SDK callback. The
 * assist and screenIntent fields carry state from openScreen to finish, so each openScreen must be
 * followed by its finish before the next one.
 */
package com.baidu.platformsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;

import com.baidu.platformsdk.utils.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.StandInServer;

/**
 * The game's part of the account platform: init, log in, read the user, bind a phone, log out.
 * Robolectric plays Android (it starts the screens the intents name); the stand-in account server
 * plays the account server; the example types into the login form and answers the web page.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformExample {
    /**
     * AssistActivity built by the latest openScreen; finish delivers the screen's result to it.
     */
    private AssistActivity assist;
    /**
     * Intent of the screen that AssistActivity started for result; finish passes it back as the
     * request it answers.
     */
    private Intent screenIntent;

    @Test
    public void run() throws Exception {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        BDPlatformSDKHolder sdk = BDPlatformSDKHolder.getInstance();
        String server = StandInServer.shared().baseUrl();
        // Both server URLs point at the same local server, so every account request reaches it.
        sdk.setServerUrls(server, server);
        BDPlatformSetting setting = new BDPlatformSetting();
        setting.setAppID(1001);
        setting.setAppKey("game-key");
        setting.setOrientation(1);
        sdk.init(game, setting);
        System.out.println("init: SDK ready " + sdk.isSdkReady(game));

        // With no saved login, auto-login opens the login form, which the next lines fill in and
        // submit.
        sdk.startAutoLogin(game, (statusCode, msg, result) -> System.out.println("login callback: " + statusCode));
        Activity login = openScreen(game);
        System.out.println("no saved login: " + login.getClass().getSimpleName() + " shows its form");
        ((EditText) login.findViewById(ResourceUtil.getId(login, "id", "bdp_first"))).setText("player1");
        ((EditText) login.findViewById(ResourceUtil.getId(login, "id", "bdp_second"))).setText("secret");
        // Submitting sends the form to the server; the screen ends itself once the answer arrives,
        // which finish waits for.
        login.findViewById(ResourceUtil.getId(login, "id", "bdp_submit")).performClick();
        finish(login);

        BDPlatformUser user = sdk.getCurrentUser(game);
        System.out.println("current user: " + user.getDisplayName() + ", uid " + user.getUid() + ", type "
                + user.getUserType() + ", guest " + user.isGuest());

        boolean started = sdk.bindPhone(game, (statusCode, msg, result) -> System.out.println("bindPhone callback: " + statusCode));
        Activity page = openScreen(game);
        // The web view is taken as the first child of the content view, so this depends on the
        // page screen's layout.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("bindPhone " + started + ": web page " + shadowOf(web).getLastLoadedUrl());
        // Plays the page reporting success through a JS prompt message; the result's callback does
        // nothing.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "", "{name:'sapi_action_success'}", "", new JsPromptResult(r -> { }));
        finish(page);

        sdk.logout(game);
        System.out.println("logout: logged in " + sdk.isUserLoggedIn(game) + ", current user " + sdk.getCurrentUser(game));
    }

    /** Android's part: AssistActivity starts, and the screen it asks for. */
    @SuppressWarnings("unchecked")
    private Activity openScreen(Activity game) throws Exception {
        // getNextStartedActivity returns the intent the SDK started from the game; building
        // AssistActivity from it runs onCreate, which takes the pending invoker and starts the
        // target screen for result.
        assist = Robolectric.buildActivity(AssistActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        screenIntent = shadowOf(assist).getNextStartedActivityForResult().intent;
        Class<Activity> type = (Class<Activity>) Class.forName(screenIntent.getComponent().getClassName());
        return Robolectric.buildActivity(type, screenIntent).setup().get();
    }

    /** Android's part: the screen ends and AssistActivity gets its result. */
    private void finish(Activity screen) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about 10 s in all, idling the main looper so
        // posted work such as server answers can run; if the screen never finishes, the loop ends
        // and its result is delivered anyway.
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Calls AssistActivity's onActivityResult; a screen that set no result intent gives the
        // callback -1 and "cancel".
        shadowOf(assist).receiveResult(screenIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
