/*
 * Reports a successful page flow to the host, first through the web view's success callback and
 * then as event 11006 with the SUCCESS phase to the services registered with EventCenter.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.passhost.a.EventCenter;
import com.baidu.sapi2.passhost.pluginsdk.service.IEventCenterService;

class SuccessInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SuccessInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.successCallback != null) {
            this.webView.successCallback.onSuccess();
            // The event is dispatched only when a success callback is set, so without a callback
            // nothing is reported.
            EventCenter.dispatch(11006, new Object[]{IEventCenterService.EventResult.PHASE.SUCCESS});
        }

        return null;
    }
}
