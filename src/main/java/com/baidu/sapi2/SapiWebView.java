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
    /** Commands whose interpreters give the page its answer themselves, through aL. */
    private static final List<String> ANSWER_LATER = java.util.Arrays.asList("sapi_action_birthday", "sapi_action_pick_image", "sapi_action_living_data", "sapi_biometrics_identification", "sapi_biometrics_identification_no_bduss", "sapi_biometrics_identification_with_authtoken", "sapi_biometrics_identification_with_uid");
    private static final Pattern SMS_CODE = Pattern.compile("\\d{4,8}");

    final Map<String, AbstractInterpreter> G = new HashMap<String, AbstractInterpreter>();
    SapiConfig H;
    JsPromptResult aL;
    OnForgetPwdCallback I;
    FastRegHandler M;
    OtherLoginHandler U;
    Handler V;
    LoadExternalWebViewCallback W;
    PickPhotoCallback ab;
    PhoneNumberExistCallback ae;
    TitleChangeCallback ag;
    BiometricsIdentifyCallback ah;
    CoverWebBdussCallback ai;
    BioScanFaceCallback aj;
    SwitchAccountCallback ak;
    PreFillUserNameCallback al;
    BdussChangeCallback am;
    AccountDestoryCallback an;
    LeftBtnVisibleCallback ao;
    SuccessCallback ap;
    final SmsHandler aB = new SmsHandler();
    final Runnable aC = new Runnable() {
        public void run() {
            a(aI);
        }
    };
    final BroadcastReceiver aI = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                String body = String.valueOf(message.getMessageBody());
                Matcher matcher = SMS_CODE.matcher(body);
                if (aB.b != null && body.contains(aB.b) && matcher.find()) {
                    a(aI);
                    evaluateJavascript(aB.a + "(" + JSONObject.quote(matcher.group()) + ")", null);
                    return;
                }
            }
        }
    };
    final InputMethodManager aK;
    String aO;
    int aP;
    private boolean smsWaiting;

    public SapiWebView(Context context) {
        super(context);
        H = SapiAccountManager.getInstance().getConfig();
        aK = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                Command command = Command.parse(message);
                if (command == null) {
                    return super.onJsPrompt(view, url, message, defaultValue, result);
                }
                aL = result;
                AbstractInterpreter interpreter = G.get(command.name);
                String answer = interpreter == null ? null : interpreter.interpret(command);
                if (interpreter == null || !ANSWER_LATER.contains(command.name)) {
                    result.confirm(answer);
                }
                return true;
            }
        });
        G.put("sapi_action_support", new SupportInterpreter(this));
        G.put("sapi_action_other_login", new OtherLoginInterpreter(this));
        G.put("sapi_action_phone_number_exist", new PhoneNumberExistInterpreter(this));
        G.put("sapi_action_finish", new FinishInterpreter(this));
        G.put("sapi_action_back", new BackInterpreter(this));
        G.put("sapi_action_fast_reg", new FastRegInterpreter(this));
        G.put("sapi_action_forget_pwd", new ForgetPwdInterpreter(this));
        G.put("sapi_action_sms_code_wait", new SmsCodeWaitInterpreter(this));
        G.put("sapi_action_sms_code_stop", new SmsCodeStopInterpreter(this));
        G.put("sapi_action_preset_phone", new PresetPhoneInterpreter(this));
        G.put("sapi_action_sign", new SignInterpreter(this));
        G.put("sapi_action_birthday", new BirthdayInterpreter(this));
        G.put("sapi_action_external_webview", new ExternalWebViewInterpreter(this));
        G.put("sapi_action_pick_image", new PickImageInterpreter(this));
        G.put("sapi_action_bduss_changed", new BdussChangedInterpreter(this));
        G.put("sapi_action_switch_account", new SwitchAccountInterpreter(this));
        G.put("sapi_action_wx_login", new WxLoginInterpreter(this));
        G.put("sapi_action_title_change", new TitleChangeInterpreter(this));
        G.put("sapi_biometrics_identification", new BiometricsIdentificationInterpreter(this));
        G.put("sapi_biometrics_identification_no_bduss", new NoBdussIdentificationInterpreter(this));
        G.put("sapi_biometrics_identification_with_authtoken", new AuthTokenIdentificationInterpreter(this));
        G.put("sapi_action_left_btn", new LeftBtnInterpreter(this));
        G.put("sapi_action_success", new SuccessInterpreter(this));
        G.put("sapi_action_cover_web_bduss", new CoverWebBdussInterpreter(this));
        G.put("sapi_action_prefill_username", new PrefillUsernameInterpreter(this));
        G.put("sapi_action_living_data", new LivingDataInterpreter(this));
        G.put("sapi_action_account_destroyed", new AccountDestroyedInterpreter(this));
        G.put("sapi_biometrics_identification_with_uid", new UidIdentificationInterpreter(this));
    }

    public void finish() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    public void back() {
        if (canGoBack()) {
            goBack();
        } else {
            finish();
        }
    }

    public void loadFastReg() {
        loadUrl(H.passportUrl + "/fastreg");
    }

    /** The device's own phone number, without the country code, or "" when it can't be read. */
    String i() {
        try {
            TelephonyManager manager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String number = manager.getLine1Number();
            return number == null ? "" : number.startsWith("+86") ? number.substring(3) : number;
        } catch (Exception e) {
            Log.e(e);
            return "";
        }
    }

    void k() {
        reload();
    }

    static void access$7300(SapiWebView view, Context context, String bduss) {
        CookieManager.getInstance().setCookie(view.H.passportUrl, "BDUSS=" + bduss + "; path=/");
        CookieManager.getInstance().flush();
    }

    /** Waits for the SMS code; aC stops the wait when no code came. */
    static void access$7400(SapiWebView view, Handler handler) {
        view.a(view.aI);
        view.getContext().registerReceiver(view.aI, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), null, handler);
        view.smsWaiting = true;
    }

    static void access$7500(SapiWebView view, BroadcastReceiver receiver) {
        view.a(receiver);
    }

    static void access$7600(SapiWebView view, InputMethodManager manager) {
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void a(BroadcastReceiver receiver) {
        aB.removeCallbacks(aC);
        if (smsWaiting) {
            smsWaiting = false;
            getContext().unregisterReceiver(receiver);
        }
    }

    public void setOnForgetPwdCallback(OnForgetPwdCallback callback) { I = callback; }
    public void setFastRegHandler(FastRegHandler handler) { M = handler; }
    public void setOtherLoginHandler(OtherLoginHandler handler) { U = handler; }
    public void setSocialLoginHandler(Handler handler) { V = handler; }
    public void setLoadExternalWebViewCallback(LoadExternalWebViewCallback callback) { W = callback; }
    public void setPickPhotoCallback(PickPhotoCallback callback) { ab = callback; }
    public void setPhoneNumberExistCallback(PhoneNumberExistCallback callback) { ae = callback; }
    public void setTitleChangeCallback(TitleChangeCallback callback) { ag = callback; }
    public void setBiometricsIdentifyCallback(BiometricsIdentifyCallback callback) { ah = callback; }
    public void setCoverWebBdussCallback(CoverWebBdussCallback callback) { ai = callback; }
    public void setBioScanFaceCallback(BioScanFaceCallback callback) { aj = callback; }
    public void setSwitchAccountCallback(SwitchAccountCallback callback) { ak = callback; }
    public void setPreFillUserNameCallback(PreFillUserNameCallback callback) { al = callback; }
    public void setBdussChangeCallback(BdussChangeCallback callback) { am = callback; }
    public void setAccountDestoryCallback(AccountDestoryCallback callback) { an = callback; }
    public void setLeftBtnVisibleCallback(LeftBtnVisibleCallback callback) { ao = callback; }
    public void setSuccessCallback(SuccessCallback callback) { ap = callback; }

    /** A page's command: its name and string parameters, sent as {"name":..,"params":[..]}. */
    public static class Command {
        String name;
        List<String> params = new ArrayList<String>();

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

        public List<String> getActionParams() {
            return params;
        }
    }

    public abstract class AbstractInterpreter {
        public abstract String interpret(Command command);
    }

    static class SmsHandler extends Handler {
        /** The page's function that takes the code, and the text its SMS holds. */
        String a;
        String b;

        SmsHandler() {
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

    public abstract class BiometricsIdentifyResult {
        public abstract void setIdentifyToken(String token);
    }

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
