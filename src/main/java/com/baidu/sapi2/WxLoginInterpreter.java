/*
 * Starts a WeChat login for the page. If the WeChat app is missing, the page gets a JSON error.
 * Otherwise the login param is stored on the web view and sent to the social login handler, and
 * the page gets null.
 */
package com.baidu.sapi2;

import android.os.Message;

import com.baidu.sapi2.base.debug.Log;
import com.baidu.sapi2.utils.enums.SocialType;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

class WxLoginInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    WxLoginInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        String result = null;
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this.webView.getContext(), this.webView.config.wxAppID);
        // The WeChat API is created with the configured wxAppID only so this install check can be
        // made.
        if (!msgApi.isWXAppInstalled()) {
            JSONObject jsonObject = new JSONObject();

            try {
                // The page reads error -404 together with an errmsg text as the not-installed
                // answer.
                jsonObject.put("error", -404);
                jsonObject.put("errmsg", "微信未安装");
            } catch (JSONException e) {
                Log.e(e);
            }

            result = jsonObject.toString();
        } else {
            // The param is kept on the web view even when no handler is set, so it stays available
            // after this call.
            this.webView.wxLoginParam = command.getActionParams().get(0);
            if (this.webView.socialLoginHandler != null) {
                Message msg = new Message();
                // what is the WEIXIN type, 42, so the handler can tell which social login the
                // message is for.
                msg.what = SocialType.WEIXIN.getType();
                msg.obj = this.webView.wxLoginParam;
                this.webView.socialLoginHandler.sendMessage(msg);
            }
        }

        return result;
    }
}
