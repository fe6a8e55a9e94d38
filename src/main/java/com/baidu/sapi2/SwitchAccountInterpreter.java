/*
 * Tells the host app's switch-account callback that the page asked to switch accounts, and does
 * nothing when no callback is set. When a user name is given and the callback's class overrides
 * the Result overload, it receives that name; in every other case the no-argument method runs.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.base.debug.Log;

import java.lang.reflect.Method;
import java.util.List;

class SwitchAccountInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    SwitchAccountInterpreter(SapiWebView webView) {
        webView.super();
        this.webView = webView;
    }

    public String interpret(SapiWebView.Command command) {
        if (this.webView.switchAccountCallback == null) {
            return null;
        } else {
            List<String> params = command.getActionParams();
            // With no params, the code skips the lookup and goes straight to the no-argument call.
            if (params != null && params.size() > 0) {
                SapiWebView.SwitchAccountCallback.Result result = new SapiWebView.SwitchAccountCallback.Result();
                result.userName = params.get(0);

                try {
                    // Use the overload with a result only if the callback overrides it
                    Class callbackClass = SapiWebView.SwitchAccountCallback.class;
                    // getMethod also finds an inherited public method, so the declaring class
                    // equals SwitchAccountCallback exactly when the callback's class does not
                    // override the overload.
                    Method methodSetResult = this.webView.switchAccountCallback.getClass().getMethod("onAccountSwitch", SapiWebView.SwitchAccountCallback.Result.class);
                    if (!callbackClass.equals(methodSetResult.getDeclaringClass())) {
                        this.webView.switchAccountCallback.onAccountSwitch(result);
                        return null;
                    }
                } catch (NoSuchMethodException e) {
                    // A failed lookup is logged, and control falls through to the no-argument
                    // call.
                    Log.e(e);
                }
            }

            // This runs when there are no params, when the overload is not overridden, or when the
            // lookup failed.
            this.webView.switchAccountCallback.onAccountSwitch();
            return null;
        }
    }
}
