// Stand-in for Shumei's (数美) captcha view: a plain FrameLayout instead of a web page. After
// initWithOption it reports init and ready, shows the captcha mode and two buttons: "完成验证"
// reports success {"rid": <new id>, "pass": true, "mode": <mode>} and "关闭" reports close.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SmCaptchaWebView extends FrameLayout {

    public static final int SMCAPTCHA_SUCCESS = 0;
    public static final int SMCAPTCHA_WV_RESULT_LISTENER_ERROR = 1001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView modeText;
    private SmOption option;
    private SimpleResultListener listener;

    public SmCaptchaWebView(Context context) {
        this(context, null);
    }

    public SmCaptchaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        modeText = new TextView(context);
        modeText.setGravity(Gravity.CENTER);
        column.addView(modeText);
        TextView pass = button(context, "完成验证");
        pass.setOnClickListener(v -> verify());
        column.addView(pass);
        TextView close = button(context, "关闭");
        close.setOnClickListener(v -> {
            if (listener != null) listener.onCloseWithContent(new JSONObject());
        });
        column.addView(close);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    /**
     * Organization and app id are stored but not used, and init and ready follow on the next
     * main-Looper turn without loading anything; the real view loads its captcha from Shumei's
     * service first.
     */
    public int initWithOption(SmOption option, SimpleResultListener listener) {
        if (listener == null) return SMCAPTCHA_WV_RESULT_LISTENER_ERROR;
        this.option = option;
        this.listener = listener;
        modeText.setText("安全验证（" + option.mode + "）");
        handler.post(() -> {
            listener.onInitWithContent(new JSONObject());
            listener.onReadyWithContent(new JSONObject());
        });
        return SMCAPTCHA_SUCCESS;
    }

    /**
     * Any tap on the pass button reports success, with a random rid and no server check; the real
     * captcha reports success only after the user solves the challenge and the service accepts the
     * answer.
     */
    private void verify() {
        if (listener == null) return;
        JSONObject content = new JSONObject();
        try {
            content.put("rid", "rid" + UUID.randomUUID().toString().replace("-", ""));
            content.put("pass", true);
            content.put("mode", option.mode);
            listener.onSuccessWithContent(content);
        } catch (JSONException e) {
            JSONObject error = new JSONObject();
            try {
                error.put("message", String.valueOf(e.getMessage()));
            } catch (JSONException ignored) {
            }
            listener.onErrorWithContent(error);
        }
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String mode = "slide";

        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
