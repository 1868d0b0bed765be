// Stand-in for Shumei's (数美) captcha result listener: SmCaptchaWebView reports init, ready, success
// ({"rid","pass"}), error and close to it; every method does nothing unless overridden.
package com.ishumei.sdk.captcha;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleResultListener {

    public void onInitWithContent(JSONObject content) {
    }

    public void onReadyWithContent(JSONObject content) {
    }

    public void onSuccessWithContent(JSONObject content) throws JSONException {
    }

    public void onErrorWithContent(JSONObject content) {
    }

    public void onCloseWithContent(JSONObject content) {
    }
}
