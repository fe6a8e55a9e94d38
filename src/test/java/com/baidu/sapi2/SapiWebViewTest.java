/*
 * Drives SapiWebView's page bridge under Robolectric by calling its WebChromeClient onJsPrompt as
 * a loaded page would: the message is JSON with a command name and a params array, and the string
 * the view confirms on the JsPromptResult is captured in answers. Each test builds a fresh
 * SapiConfig, registers it with SapiAccountManager and wraps a new view around a plain activity.
 * Host callbacks set on the view push what they receive into got, so each test checks both the
 * reply to the page and what reached the host.
 */
package com.baidu.sapi2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;

import com.baidu.sapi2.passhost.a.EventCenter;
import com.baidu.sapi2.passhost.pluginsdk.service.IEventCenterService;
import com.baidu.sapi2.utils.SapiUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SapiWebViewTest {
    /**
     * Filled by the JsPromptResult listener. send clears it so that only the current command's
     * reply is read.
     */
    private final List<String> answers = new ArrayList<String>();
    private final List<Object> got = new ArrayList<Object>();
    private Activity activity;
    private SapiWebView view;
    private SapiConfig config;

    @Before
    public void setUp() {
        config = new SapiConfig();
        SapiAccountManager.getInstance().init(config);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SapiWebView(activity);
    }

    /** Plays the page: sends the command through the view's prompt; answers gets what comes back. */
    private boolean prompt(String message) {
        // The listener fires when the view settles the prompt. getStringResult is whatever string
        // the view confirmed, so a command answered without a value adds null.
        JsPromptResult result = new JsPromptResult(r -> answers.add(((JsPromptResult) r).getStringResult()));
        boolean handled = view.getWebChromeClient().onJsPrompt(view, "https://page", message, "", result);
        // Idling lets replies posted to the main thread arrive before answers is read.
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    private String send(String name, String... params) throws Exception {
        answers.clear();
        assertTrue(prompt(new JSONObject().put("name", name).put("params", new JSONArray(Arrays.asList(params))).toString()));
        // "unanswered" marks a command the view keeps open, such as the birthday picker waiting
        // for the user.
        return answers.isEmpty() ? "unanswered" : answers.get(0);
    }

    @Test
    public void pageCommandReachesItsInterpreterAndGetsTheAnswer() throws Exception {
        // sapi_action_support answers "1" for a command the view handles and "0" otherwise.
        assertEquals("1", send("sapi_action_support", "sapi_action_finish"));
        assertEquals("0", send("sapi_action_support", "sapi_action_unknown"));
        // An unknown command is answered with null and leaves the activity open.
        assertEquals(null, send("sapi_action_unknown"));
        assertFalse(activity.isFinishing());
        // A prompt that is not JSON is not handled, so onJsPrompt returns false.
        assertFalse(prompt("your name?"));
    }

    @Test
    public void accountCommandsReachTheHostCallbacks() throws Exception {
        // The registered event service records the event id and its first argument.
        IEventCenterService events = (id, args) -> got.add(id + ":" + args[0]);
        EventCenter.register(events);
        view.setOtherLoginHandler(() -> got.add("other"));
        view.setPhoneNumberExistCallback(phone -> got.add(phone));
        view.setSuccessCallback(() -> got.add("success"));
        send("sapi_action_other_login");
        send("sapi_action_phone_number_exist", "13800138000");
        send("sapi_action_success");
        // The success command reaches the success callback and also posts an event to EventCenter
        // with SUCCESS as its argument.
        assertEquals(Arrays.asList("other", "13800138000", "success", "11006:SUCCESS"), got);

        // Without a forget-password callback the page gets "0". A callback that returns true makes
        // it "1".
        assertEquals("0", send("sapi_action_forget_pwd"));
        view.setOnForgetPwdCallback(() -> true);
        assertEquals("1", send("sapi_action_forget_pwd"));

        send("sapi_action_fast_reg");
        // With no fast-reg handler set, the view itself loads passportUrl plus "/fastreg".
        assertEquals(config.passportUrl + "/fastreg", shadowOf(view).getLastLoadedUrl());
        view.setFastRegHandler(() -> got.add("fastreg"));
        send("sapi_action_fast_reg");
        assertEquals("fastreg", got.get(got.size() - 1));
    }

    @Test
    public void preFilledUserNameAndDestroyedAccountCloseThePage() throws Exception {
        view.setPreFillUserNameCallback(result -> got.add(result.userName));
        view.setAccountDestoryCallback(result -> got.add(result));
        // Prefilling a user name hands it to the callback and leaves the page open. Reporting a
        // destroyed account closes the activity.
        send("sapi_action_prefill_username", "{\"username\":\"bob\"}");
        assertFalse(activity.isFinishing());
        send("sapi_action_account_destroyed");
        assertTrue(activity.isFinishing());
        assertEquals("bob", got.get(0));
        assertTrue(got.get(1) instanceof SapiWebView.AccountDestoryCallback.AccountDestoryResult);

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        view = new SapiWebView(other);
        // With close set to "1", prefilling closes the activity even though no callback is set.
        send("sapi_action_prefill_username", "{\"username\":\"amy\",\"close\":\"1\"}");
        assertTrue(other.isFinishing());
    }

    @Test
    public void switchAccountGivesTheUserNameOnlyToAnOverride() throws Exception {
        view.setSwitchAccountCallback(new SapiWebView.SwitchAccountCallback() {
            public void onAccountSwitch() {
                got.add("plain");
            }
        });
        // A callback that overrides only the no-argument method is called for a switch that
        // carries a name.
        send("sapi_action_switch_account", "bob");
        view.setSwitchAccountCallback(new SapiWebView.SwitchAccountCallback() {
            public void onAccountSwitch() {
                got.add("plain");
            }

            public void onAccountSwitch(Result result) {
                got.add(result.userName);
            }
        });
        // Once the Result overload is overridden it gets the user name. A switch without params
        // still goes to the plain method.
        send("sapi_action_switch_account", "bob");
        send("sapi_action_switch_account");
        assertEquals(Arrays.asList("plain", "bob", "plain"), got);
    }

    @Test
    public void navigationCommandsMoveThePageAndTellTheHost() throws Exception {
        view.setTitleChangeCallback(title -> got.add(title));
        view.setLeftBtnVisibleCallback(visible -> got.add(visible));
        view.setLoadExternalWebViewCallback(result -> got.add(result.defaultTitle + "@" + result.externalUrl));
        send("sapi_action_title_change", "Login");
        // The left-button param arrives at the host as the integer 0, not as a string.
        send("sapi_action_left_btn", "0");
        send("sapi_action_external_webview", "Help", "https://help");
        assertEquals(Arrays.asList("Login", 0, "Help@https://help"), got);

        shadowOf(view).setCanGoBack(true);
        // When the view can go back, the back command calls goBack once and does not finish the
        // activity.
        send("sapi_action_back");
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        send("sapi_action_finish");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void presetPhoneNumberComesFromTheSettingOrTheDevice() throws Exception {
        config.presetPhoneNumber = "13800138000";
        // A preset number in the config is answered as it is.
        assertEquals("13800138000", send("sapi_action_preset_phone"));
        config.forbidPresetPhoneNumber = true;
        // forbidPresetPhoneNumber wins over any preset and answers an empty string.
        assertEquals("", send("sapi_action_preset_phone"));
        config.forbidPresetPhoneNumber = false;
        config.presetPhoneNumber = "123";
        // Here the config value 123 gives way to the device's line number, with its leading +86
        // removed.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setLine1Number("+8613900139000");
        assertEquals("13900139000", send("sapi_action_preset_phone"));
    }

    @Test
    public void birthdayPickerAnswersTheDateOrEmptyOnCancel() throws Exception {
        // The picker stays open, so the page gets no answer yet.
        assertEquals("unanswered", send("sapi_action_birthday", "19900305"));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1990, dialog.getDatePicker().getYear());
        // Month 2 shows that the month is zero-based: 19900305 opens March 5 of 1990.
        assertEquals(2, dialog.getDatePicker().getMonth());
        ShadowDatePickerDialog shadow = shadowOf(dialog);
        shadow.getOnDateSetListenerCallback().onDateSet(dialog.getDatePicker(), 2001, 0, 9);
        // Choosing 2001, month 0, day 9 is answered as 20010109, with the month plus one and both
        // month and day padded to two digits.
        assertEquals("20010109", answers.get(0));

        send("sapi_action_birthday", "");
        // Cancelling the picker answers an empty string.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", answers.get(0));
    }

    @Test
    public void pickedImageGoesToThePage() throws Exception {
        view.setPickPhotoCallback((type, result) -> {
            got.add(type);
            result.setImageData("base64-image");
        });
        // The image type reaches the callback as an int, and the data it sets is the reply to the
        // page.
        send("sapi_action_pick_image", "2");
        assertEquals(Arrays.asList(2), got);
        assertEquals("base64-image", answers.get(0));
    }

    /**
     * Builds a received-SMS broadcast with one 3gpp PDU whose body is the text in UTF-16BE. The
     * body length goes into a single byte, so texts stay short.
     */
    private static Intent sms(String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[] {0, 4, 5, (byte) 0x81, 0x01, (byte) 0x80, (byte) 0xF6, 0, 8, 0x52, 0x10, 0x11, 0x21, 0x43, 0x65, 0, (byte) body.length}, 0, 17);
        pdu.write(body, 0, body.length);
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp");
    }

    /**
     * The view is waiting exactly while a receiver for SMS_RECEIVED_ACTION is registered.
     */
    private boolean waitsForSms() {
        return shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    @Test
    public void smsCodeGoesToThePageWhileWaiting() throws Exception {
        send("sapi_action_sms_code_wait", "fillCode", "Passport");
        assertTrue(waitsForSms());
        // A message without the "[Passport]" tag is ignored, and the wait goes on.
        activity.sendBroadcast(sms("Other 5555"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(waitsForSms());
        activity.sendBroadcast(sms("[Passport] code 123456"));
        shadowOf(Looper.getMainLooper()).idle();
        // The digits from the tagged message are passed to the JavaScript function named by the
        // command's first param, and the receiver is then unregistered.
        assertEquals("fillCode(\"123456\")", shadowOf(view).getLastEvaluatedJavascript());
        assertFalse(waitsForSms());

        send("sapi_action_sms_code_wait", "fillCode", "Passport");
        // With no SMS, the wait ends on its own within 15 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(waitsForSms());
        send("sapi_action_sms_code_wait", "fillCode", "Passport");
        // The stop command ends a wait at once.
        send("sapi_action_sms_code_stop");
        assertFalse(waitsForSms());
    }

    @Test
    public void bdussCommandsReadAndCoverTheCookie() throws Exception {
        send("sapi_action_bduss_changed");
        // Without a callback, a BDUSS change reloads the page.
        assertEquals(1, shadowOf(view).getReloadInvocations());
        view.setBdussChangeCallback(() -> got.add("changed"));
        // With a callback set, the change goes to the host, and the reload count stays at one
        // until the cover command.
        send("sapi_action_bduss_changed");

        CookieManager.getInstance().setCookie(config.passportUrl, "BDUSS=web-old; path=/");
        view.setCoverWebBdussCallback((bduss, result) -> {
            got.add(bduss);
            result.setWebBduss("app-new");
        });
        // The cover callback gets the BDUSS from the web cookie, writes back the value the host
        // sets, and reloads the page.
        send("sapi_action_cover_web_bduss");
        assertEquals(Arrays.asList("changed", "web-old"), got);
        assertEquals("app-new", SapiUtils.getCookieBduss());
        assertEquals(2, shadowOf(view).getReloadInvocations());
    }

    @Test
    public void signUsesTheAppSignKey() throws Exception {
        config.appSignKey = "key";
        // The params are given out of key order. The expected value is the signature for this key
        // and these params.
        assertEquals("8d42f6357603ac3fd12b1cc3947d1bce", send("sapi_action_sign", "{\"b\":\"2\",\"a\":\"1\"}"));
    }

    @Test
    public void biometricCommandsNeedTheirCallbacks() throws Exception {
        // Without a biometrics callback, the page is told that neither command is supported.
        assertEquals("0", send("sapi_action_support", "sapi_biometrics_identification"));
        assertEquals("0", send("sapi_action_support", "sapi_biometrics_identification_with_uid"));
        view.setBiometricsIdentifyCallback(new SapiWebView.BiometricsIdentifyCallback() {
            public void onBiometricsIdentify(int type, int withPrePicture, String bduss, SapiWebView.BiometricsIdentifyResult result) {
                got.add(type + "," + withPrePicture + "," + bduss);
                result.setIdentifyToken("token-a");
            }

            public void onBiometricsIdentify(int type, int withPrePicture, String authToken, String bduss, SapiWebView.BiometricsIdentifyResult result) {
                got.add(type + "," + withPrePicture + "," + authToken + "," + bduss);
            }

            public void onBiometricsIdentify(int type, int withPrePicture, String userName, String idCard, String bduss, SapiWebView.BiometricsIdentifyResult result) {
                got.add(type + "," + withPrePicture + "," + userName + "," + idCard + "," + bduss);
            }
        });
        assertEquals("1", send("sapi_action_support", "sapi_biometrics_identification_no_bduss"));
        // The first overload serves the plain command, and the token it sets is the reply to the
        // page.
        assertEquals("token-a", send("sapi_biometrics_identification", "1", "1", ""));
        send("sapi_biometrics_identification_with_authtoken", "3", "auth");
        send("sapi_biometrics_identification_no_bduss", "2", "amy", "110101", "0", "B1");
        // Each command reaches its own overload. The recorded strings show which arguments each
        // one got.
        assertEquals(Arrays.asList("1,1,pp", "3,0,auth,pp", "2,0,amy,110101,B1"), got);
    }

    @Test
    public void faceScanAndLivingDataAnswerThePage() throws Exception {
        view.setBioScanFaceCallback(result -> {
            got.add(result.uid + "," + result.type + "," + result.subpro + "," + result.showGuidePage + "," + result.transParamsList);
            result.setScanFaceIdentifyResult("scanned");
        });
        assertEquals("1", send("sapi_action_support", "sapi_biometrics_identification_with_uid"));
        // The scan command's JSON params arrive unpacked: hideGuidePage 1 becomes showGuidePage 0,
        // and transParams becomes a list of key=value entries.
        assertEquals("scanned", send("sapi_biometrics_identification_with_uid", "{\"uid\":\"u1\",\"type\":2,\"hideGuidePage\":1,\"transParams\":{\"k\":\"v\"}}"));
        assertEquals(Arrays.asList("u1,2,pp,0,[k=v]"), got);

        // Living data is read from the sapi_system preferences and returned under the keys
        // livinguname and queryRes.
        activity.getSharedPreferences("sapi_system", Context.MODE_PRIVATE).edit().putString("living_uname", "amy").putString("living_query_res", "ok").commit();
        JSONObject living = new JSONObject(send("sapi_action_living_data"));
        assertEquals("amy", living.getString("livinguname"));
        assertEquals("ok", living.getString("queryRes"));
    }

    @Test
    public void weChatLoginNeedsTheAppAndGoesToTheSocialHandler() throws Exception {
        view.setSocialLoginHandler(new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                got.add(msg.what + ":" + msg.obj);
            }
        });
        // Without the app's package installed, the login command answers error -404 and posts
        // nothing.
        assertEquals(-404, new JSONObject(send("sapi_action_wx_login", "state-1")).getInt("error"));
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        // With the package installed, the page gets no value. The social handler instead gets a
        // message with what 42 and the state string as obj.
        assertEquals(null, send("sapi_action_wx_login", "state-1"));
        assertEquals(Arrays.asList("42:state-1"), got);
    }
}
