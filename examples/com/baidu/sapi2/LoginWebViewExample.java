/*
 * Plays the login web page against a SapiWebView placed in an activity. run sets up the account
 * config and the app callbacks, then sends the page's commands one by one. page builds a message
 * with a name and a params array and hands it to the web chrome client's onJsPrompt as the page
 * would, with a result that prints whatever answer is confirmed; it then idles the main looper so
 * work the handler posted runs before the next command. The view field must be set in run before
 * page is called.
 */
package com.baidu.sapi2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JsPromptResult;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An app shows the login web view; the page's commands reach the app and the page gets the answers. */
@RunWith(RobolectricTestRunner.class)
public class LoginWebViewExample {
    private SapiWebView view;

    private void page(String name, String... params) throws Exception {
        // For example, page("sapi_action_title_change", "Log in") sends name
        // "sapi_action_title_change" with params ["Log in"]; with no params the array is empty.
        String message = new JSONObject().put("name", name).put("params", new JSONArray(params)).toString();
        // The callback runs when the handler confirms the prompt and prints the string it answered
        // with.
        JsPromptResult result = new JsPromptResult(r -> System.out.println("  page got: " + ((JsPromptResult) r).getStringResult()));
        System.out.println("page sends " + message);
        view.getWebChromeClient().onJsPrompt(view, "https://login.page", message, "", result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() throws Exception {
        SapiConfig config = new SapiConfig();
        config.appSignKey = "example-sign-key";
        config.presetPhoneNumber = "13800138000";
        SapiAccountManager.getInstance().init(config);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SapiWebView(activity);
        activity.setContentView(view);
        view.setTitleChangeCallback(title -> System.out.println("  app: title is now " + title));
        view.setOnForgetPwdCallback(() -> {
            System.out.println("  app: opens its own password screen");
            return true;
        });
        // Both overloads are implemented: the one with no argument, and the one given a Result,
        // whose userName is printed.
        view.setSwitchAccountCallback(new SapiWebView.SwitchAccountCallback() {
            public void onAccountSwitch() {
                System.out.println("  app: switch account");
            }

            public void onAccountSwitch(Result result) {
                System.out.println("  app: switch to account " + result.userName);
            }
        });
        // The callback gets the page's BDUSS and a result object; setWebBduss on it gives the
        // app's value back.
        view.setCoverWebBdussCallback((bduss, result) -> {
            System.out.println("  app: the page's BDUSS is '" + bduss + "', covered with the app's");
            result.setWebBduss("app-bduss");
        });

        // The commands run in order, each answered before the next is sent; the finish command
        // comes last so the activity's state can be printed after it.
        page("sapi_action_support", "sapi_biometrics_identification");
        page("sapi_action_title_change", "Log in");
        page("sapi_action_preset_phone");
        page("sapi_action_sign", "{\"tpl\":\"game\",\"u\":\"13800138000\"}");
        page("sapi_action_forget_pwd");
        page("sapi_action_switch_account", "player-2");
        page("sapi_action_cover_web_bduss");
        page("sapi_action_wx_login", "state-1");
        page("sapi_action_finish");
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
