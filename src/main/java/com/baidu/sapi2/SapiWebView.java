/*
 * Hosts the account pages and bridges their commands to the app. The chrome client parses each
 * prompt() message as a Command, keeps its JsPromptResult in promptResult and runs the interpreter
 * registered for the name. Most commands are confirmed at once with the return value; those in
 * ANSWER_LATER are confirmed by the interpreter or by an answer object the app calls later. The
 * app's callbacks are read by interpreters when their command arrives. The view also waits for SMS
 * codes through smsReceiver and passes a found code to a page function.
 */
package com.baidu.sapi2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.baidu.sapi2.base.debug.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The account pages' web view: a page sends a command through a JavaScript prompt, the
 * interpreter registered under its name runs it, and the page gets its answer.
 */
public class SapiWebView extends WebView {
    /** Commands whose interpreters give the page its answer themselves, through promptResult. */
    private static final List<String> ANSWER_LATER = java.util.Arrays.asList("sapi_action_birthday", "sapi_action_pick_image", "sapi_action_living_data", "sapi_biometrics_identification", "sapi_biometrics_identification_no_bduss", "sapi_biometrics_identification_with_authtoken", "sapi_biometrics_identification_with_uid");
    /**
     * Four to eight digits in a row; find() takes the first such run, e.g. "code 482913, valid 5
     * min" gives "482913" while the lone "5" is skipped.
     */
    private static final Pattern SMS_CODE = Pattern.compile("\\d{4,8}");

    /**
     * Filled once in the constructor, one interpreter per command name.
     */
    final Map<String, AbstractInterpreter> interpreters = new HashMap<String, AbstractInterpreter>();
    /**
     * Copied from SapiAccountManager at construction, so a later init doesn't reach this view.
     */
    SapiConfig config;
    /**
     * The prompt of the latest command; each new command replaces it. Answer objects and listeners
     * read it when they fire, so they confirm whichever prompt is held then, not necessarily the
     * one that started them.
     */
    JsPromptResult promptResult;
    /**
     * App callbacks, each null until its setter runs.
     */
    OnForgetPwdCallback forgetPwdCallback;
    FastRegHandler fastRegHandler;
    OtherLoginHandler otherLoginHandler;
    Handler socialLoginHandler;
    LoadExternalWebViewCallback loadExternalWebViewCallback;
    PickPhotoCallback pickPhotoCallback;
    PhoneNumberExistCallback phoneNumberExistCallback;
    TitleChangeCallback titleChangeCallback;
    BiometricsIdentifyCallback biometricsIdentifyCallback;
    CoverWebBdussCallback coverWebBdussCallback;
    BioScanFaceCallback bioScanFaceCallback;
    SwitchAccountCallback switchAccountCallback;
    PreFillUserNameCallback preFillUserNameCallback;
    BdussChangeCallback bdussChangeCallback;
    AccountDestoryCallback accountDestroyCallback;
    LeftBtnVisibleCallback leftBtnVisibleCallback;
    SuccessCallback successCallback;
    /**
     * Holds the page's function and keyword for the current SMS wait; endSmsWait removes
     * smsWaitTimeout from its queue.
     */
    final SmsHandler smsHandler = new SmsHandler();
    final Runnable smsWaitTimeout = new Runnable() {
        public void run() {
            endSmsWait(smsReceiver);
        }
    };
    /**
     * The first message whose body holds keyword and a 4-8 digit run ends the wait and calls
     * jsCallback with that run quoted, e.g. jsCallback "fill" runs fill("482913"). With keyword
     * null nothing matches.
     */
    final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                String body = String.valueOf(message.getMessageBody());
                Matcher matcher = SMS_CODE.matcher(body);
                if (smsHandler.keyword != null && body.contains(smsHandler.keyword) && matcher.find()) {
                    endSmsWait(smsReceiver);
                    evaluateJavascript(smsHandler.jsCallback + "(" + JSONObject.quote(matcher.group()) + ")", null);
                    return;
                }
            }
        }
    };
    /**
     * Used through hideSoftInput when the page finishes; may be null.
     */
    final InputMethodManager inputMethodManager;
    String wxLoginParam;
    int leftBtnVisible;
    /**
     * True only while startSmsWait has smsReceiver registered; checked because unregistering a
     * receiver that isn't registered throws IllegalArgumentException.
     */
    private boolean smsWaiting;

    public SapiWebView(Context context) {
        super(context);
        config = SapiAccountManager.getInstance().getConfig();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // JavaScript is needed for pages to call prompt(); the plain WebViewClient keeps link
        // navigation inside this view.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Command command = Command.parse(message);
                // Messages that aren't commands get the default prompt handling; commands are
                // always consumed with true.
                if (command == null) {
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
                // Stored before interpreting so the interpreter, its listeners or answer objects
                // can confirm this prompt.
                promptResult = result;
                AbstractInterpreter interpreter = interpreters.get(command.name);
                String answer = interpreter == null ? null : interpreter.interpret(command);
                // Unknown names are confirmed with null even when listed in ANSWER_LATER; e.g.
                // "sapi_action_forget_pwd" is confirmed here with "1" or "0", while
                // "sapi_action_birthday" is confirmed later by a picker listener.
                if (interpreter == null || !ANSWER_LATER.contains(command.name)) {
                    result.confirm(answer);
                }
                return true;
            }
        });
        // Each interpreter is bound to this view; putting the same name again would replace the
        // earlier one.
        interpreters.put("sapi_action_support", new SupportInterpreter(this));
        interpreters.put("sapi_action_other_login", new OtherLoginInterpreter(this));
        interpreters.put("sapi_action_phone_number_exist", new PhoneNumberExistInterpreter(this));
        interpreters.put("sapi_action_finish", new FinishInterpreter(this));
        interpreters.put("sapi_action_back", new BackInterpreter(this));
        interpreters.put("sapi_action_fast_reg", new FastRegInterpreter(this));
        interpreters.put("sapi_action_forget_pwd", new ForgetPwdInterpreter(this));
        interpreters.put("sapi_action_sms_code_wait", new SmsCodeWaitInterpreter(this));
        interpreters.put("sapi_action_sms_code_stop", new SmsCodeStopInterpreter(this));
        interpreters.put("sapi_action_preset_phone", new PresetPhoneInterpreter(this));
        interpreters.put("sapi_action_sign", new SignInterpreter(this));
        interpreters.put("sapi_action_birthday", new BirthdayInterpreter(this));
        interpreters.put("sapi_action_external_webview", new ExternalWebViewInterpreter(this));
        interpreters.put("sapi_action_pick_image", new PickImageInterpreter(this));
        interpreters.put("sapi_action_bduss_changed", new BdussChangedInterpreter(this));
        interpreters.put("sapi_action_switch_account", new SwitchAccountInterpreter(this));
        interpreters.put("sapi_action_wx_login", new WxLoginInterpreter(this));
        interpreters.put("sapi_action_title_change", new TitleChangeInterpreter(this));
        interpreters.put("sapi_biometrics_identification", new BiometricsIdentificationInterpreter(this));
        interpreters.put("sapi_biometrics_identification_no_bduss", new NoBdussIdentificationInterpreter(this));
        interpreters.put("sapi_biometrics_identification_with_authtoken", new AuthTokenIdentificationInterpreter(this));
        interpreters.put("sapi_action_left_btn", new LeftBtnInterpreter(this));
        interpreters.put("sapi_action_success", new SuccessInterpreter(this));
        interpreters.put("sapi_action_cover_web_bduss", new CoverWebBdussInterpreter(this));
        interpreters.put("sapi_action_prefill_username", new PrefillUsernameInterpreter(this));
        interpreters.put("sapi_action_living_data", new LivingDataInterpreter(this));
        interpreters.put("sapi_action_account_destroyed", new AccountDestroyedInterpreter(this));
        interpreters.put("sapi_biometrics_identification_with_uid", new UidIdentificationInterpreter(this));
    }

    public void finish() {
        // A view whose context isn't an Activity, such as an application context, does nothing
        // here.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void back() {
        // Goes back in page history first and finishes only when there is none.
        if (canGoBack()) {
            goBack();
        } else {
            finish();
        }
    }

    public void loadFastReg() {
        // No slash is inserted, so passportUrl must not end with one.
        loadUrl(config.passportUrl + "/fastreg");
    }

    /** The device's own phone number, without the country code, or "" when it can't be read. */
    String getDevicePhoneNumber() {
        try {
            // getLine1Number can throw SecurityException without phone permission, and any
            // exception gives "". E.g. "+86" followed by 11 digits gives the 11 digits; other
            // prefixes are kept.
            TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager.getLine1Number();
            return number == null ? "" : number.startsWith("+86") ? number.substring(3) : number;
        } catch (Exception e) {
            Log.e(e);
            return "";
        }
    }

    void reloadPage() {
        reload();
    }

    static void setBdussCookie(SapiWebView view, Context context, String bduss) {
        // E.g. bduss "x" sets "BDUSS=x; path=/" on passportUrl; with no expiry it is a session
        // cookie, and flush writes it to storage at once.
        CookieManager.getInstance().setCookie(view.config.passportUrl, "BDUSS=" + bduss + "; path=/");
        CookieManager.getInstance().flush();
    }

    /** Waits for the SMS code; smsWaitTimeout stops the wait when no code came. */
    static void startSmsWait(SapiWebView view, Handler handler) {
        // Ending any earlier wait first keeps the receiver from being registered twice; handler
        // picks the thread onReceive runs on.
        view.endSmsWait(view.smsReceiver);
        view.getContext().registerReceiver(view.smsReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), null, handler);
        view.smsWaiting = true;
    }

    static void stopSmsWait(SapiWebView view, BroadcastReceiver receiver) {
        // Unregisters the given receiver only if a wait is running, and cancels a pending timeout.
        view.endSmsWait(receiver);
    }

    static void hideSoftInput(SapiWebView view, InputMethodManager manager) {
        if (manager != null) {
            // With a null manager the keyboard is left as it is.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void endSmsWait(BroadcastReceiver receiver) {
        // Repeated calls only remove callbacks; smsWaiting keeps the receiver from being
        // unregistered twice.
        smsHandler.removeCallbacks(smsWaitTimeout);
        if (smsWaiting) {
            smsWaiting = false;
            getContext().unregisterReceiver(receiver);
        }
    }

    /**
     * Each setter replaces its callback; null brings back what the interpreter does without one,
     * e.g. reloading on bduss change or loading "/fastreg".
     */
    public void setOnForgetPwdCallback(OnForgetPwdCallback callback) { forgetPwdCallback = callback; }
    public void setFastRegHandler(FastRegHandler handler) { fastRegHandler = handler; }
    public void setOtherLoginHandler(OtherLoginHandler handler) { otherLoginHandler = handler; }
    public void setSocialLoginHandler(Handler handler) { socialLoginHandler = handler; }
    public void setLoadExternalWebViewCallback(LoadExternalWebViewCallback callback) { loadExternalWebViewCallback = callback; }
    public void setPickPhotoCallback(PickPhotoCallback callback) { pickPhotoCallback = callback; }
    public void setPhoneNumberExistCallback(PhoneNumberExistCallback callback) { phoneNumberExistCallback = callback; }
    public void setTitleChangeCallback(TitleChangeCallback callback) { titleChangeCallback = callback; }
    public void setBiometricsIdentifyCallback(BiometricsIdentifyCallback callback) { biometricsIdentifyCallback = callback; }
    public void setCoverWebBdussCallback(CoverWebBdussCallback callback) { coverWebBdussCallback = callback; }
    public void setBioScanFaceCallback(BioScanFaceCallback callback) { bioScanFaceCallback = callback; }
    public void setSwitchAccountCallback(SwitchAccountCallback callback) { switchAccountCallback = callback; }
    public void setPreFillUserNameCallback(PreFillUserNameCallback callback) { preFillUserNameCallback = callback; }
    public void setBdussChangeCallback(BdussChangeCallback callback) { bdussChangeCallback = callback; }
    public void setAccountDestoryCallback(AccountDestoryCallback callback) { accountDestroyCallback = callback; }
    public void setLeftBtnVisibleCallback(LeftBtnVisibleCallback callback) { leftBtnVisibleCallback = callback; }
    public void setSuccessCallback(SuccessCallback callback) { successCallback = callback; }

    /** A page's command: its name and string parameters, sent as {"name":..,"params":[..]}. */
    public static class Command {
        String name;
        List<String> params = new ArrayList<String>();

        /**
         * Returns null for anything that isn't a JSON object with a "name"; a missing or non-array
         * "params" gives an empty list, and elements are read as strings, e.g. [1,"a"] gives "1"
         * and "a".
         */
        static Command parse(String message) {
            try {
                JSONObject json = new JSONObject(message);
                Command command = new Command();
                command.name = json.getString("name");
                JSONArray params = json.optJSONArray("params");
                for (int i = 0; params != null && i < params.length(); i++) {
                    command.params.add(params.getString(i));
                }
                return command;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * The live list; interpreters index it directly, so a missing index throws
         * IndexOutOfBoundsException.
         */
        public List<String> getActionParams() {
            return params;
        }
    }

    /**
     * Inner, not static, so each instance needs an enclosing view, which subclasses supply with
     * webView.super(). The returned string is what the page gets, except for ANSWER_LATER
     * commands.
     */
    public abstract class AbstractInterpreter {
        public abstract String interpret(Command command);
    }

    static class SmsHandler extends Handler {
        /** The page's function that takes the code, and the text its SMS holds. */
        String jsCallback;
        String keyword;

        SmsHandler() {
            // Bound to the main looper, whichever thread builds the view.
            super(Looper.getMainLooper());
        }
    }

    public static class LoadExternalWebViewResult {
        public String defaultTitle;
        public String externalUrl;
    }

    public abstract class PickPhotoResult {
        public abstract void setImageData(String imageData);
    }

    /**
     * The app calls setIdentifyToken when its check ends; the subclasses confirm the view's
     * current prompt with the token.
     */
    public abstract class BiometricsIdentifyResult {
        public abstract void setIdentifyToken(String token);
    }

    /**
     * CoverWebBdussInterpreter passes a WebBdussCookieSetter as this result.
     */
    public abstract class CoverWebBdussResult {
        public abstract void setWebBduss(String bduss);
    }

    public interface OnForgetPwdCallback {
        boolean onForgetPwd();
    }

    public interface FastRegHandler {
        void handleFastReg();
    }

    public interface OtherLoginHandler {
        void handleOtherLogin();
    }

    public interface LoadExternalWebViewCallback {
        void loadExternalWebview(LoadExternalWebViewResult result);
    }

    public interface PickPhotoCallback {
        void onPickImage(int type, PickPhotoResult result);
    }

    public interface PhoneNumberExistCallback {
        void onPhoneNumberExist(String phoneNumber);
    }

    public interface TitleChangeCallback {
        void onTitleChange(String title);
    }

    /**
     * The four-, five- and six-argument forms serve the plain, auth-token and no-bduss commands;
     * bduss is "pp" when the page sent none or an empty one.
     */
    public interface BiometricsIdentifyCallback {
        void onBiometricsIdentify(int type, int withPrePicture, String bduss, BiometricsIdentifyResult result);

        void onBiometricsIdentify(int type, int withPrePicture, String authToken, String bduss, BiometricsIdentifyResult result);

        void onBiometricsIdentify(int type, int withPrePicture, String userName, String idCard, String bduss, BiometricsIdentifyResult result);
    }

    public interface CoverWebBdussCallback {
        void onCoverBduss(String bduss, CoverWebBdussResult result);
    }

    public interface BioScanFaceCallback {
        void onBioScanFace(BioScanFaceResult result);

        abstract class BioScanFaceResult {
            public String uid;
            public int type;
            public String subpro;
            public int showGuidePage;
            public List<NameValuePair> transParamsList = new ArrayList<NameValuePair>();

            public abstract void setScanFaceIdentifyResult(String result);
        }
    }

    /**
     * An abstract class, so onAccountSwitch(Result) can carry an empty default.
     */
    public abstract static class SwitchAccountCallback {
        public abstract void onAccountSwitch();

        /** Overridden by callbacks that want the chosen user name. */
        public void onAccountSwitch(Result result) {
        }

        public static class Result {
            public String userName;
        }
    }

    public interface PreFillUserNameCallback {
        void onPreFillUserName(PreFillUserNameResult result);

        class PreFillUserNameResult {
            public String userName;
        }
    }

    public interface AccountDestoryCallback {
        void onAccountDestory(AccountDestoryResult result);

        /**
         * Has no fields; AccountDestroyedInterpreter passes a new empty one.
         */
        class AccountDestoryResult {
        }
    }

    public interface BdussChangeCallback {
        void onBdussChange();
    }

    public interface LeftBtnVisibleCallback {
        void onLeftBtnVisible(int visible);
    }

    public interface SuccessCallback {
        void onSuccess();
    }
}
