/*
 * Turns the page's face-scan request into a BioScanFaceResult and hands it to the view's
 * bioScanFaceCallback. The request is a JSON string in the first action parameter. Without a
 * callback the command is ignored, and malformed JSON is logged and dropped. Every path answers
 * the page with null.
 */
package com.baidu.sapi2;

import android.text.TextUtils;

import com.baidu.sapi2.base.debug.Log;

import java.util.Iterator;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

class UidIdentificationInterpreter extends SapiWebView.AbstractInterpreter {
    final SapiWebView webView;

    UidIdentificationInterpreter(SapiWebView sapiWebView) {
        sapiWebView.super();
        this.webView = sapiWebView;
    }

    @Override
    public String interpret(SapiWebView.Command command) {
        if (this.webView.bioScanFaceCallback != null) {
            SapiWebView.BioScanFaceCallback.BioScanFaceResult bioScanFaceResult = new UidIdentificationAnswer(this);
            String params = command.getActionParams().get(0);
            try {
                JSONObject jsonObject = new JSONObject(params);
                bioScanFaceResult.uid = jsonObject.optString("uid");
                // optInt gives 0 for an absent or non-numeric key, so a missing hideGuidePage
                // below gives showGuidePage 1, and a 1 gives 0.
                bioScanFaceResult.type = jsonObject.optInt("type");
                bioScanFaceResult.subpro = jsonObject.optString("subpro");
                // the page sends "hideGuidePage", the callback expects the inverse flag
                bioScanFaceResult.showGuidePage = 1 - jsonObject.optInt("hideGuidePage");
                // optString gives "" for an absent key, so a missing or empty subpro falls back to
                // "pp".
                if (TextUtils.isEmpty(bioScanFaceResult.subpro)) {
                    bioScanFaceResult.subpro = "pp";
                }
                // optJSONObject gives null when transParams is absent or not an object, so nothing
                // is added then; otherwise each entry becomes a name-value pair with its value
                // read as a string.
                JSONObject transParams = jsonObject.optJSONObject("transParams");
                if (transParams != null) {
                    Iterator<String> keys = transParams.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        bioScanFaceResult.transParamsList.add(new BasicNameValuePair(key, transParams.optString(key)));
                    }
                }
                this.webView.bioScanFaceCallback.onBioScanFace(bioScanFaceResult);
                return null;
            } catch (JSONException e) {
                Log.e(e);
                return null;
            }
        } else {
            return null;
        }
    }
}
