// Stand-in helper for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk): the stand-ins deliver
// every callback on the main Looper, in order, so Robolectric tests can idle them.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandInMain {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private StandInMain() {
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }

    /** A plain view saying "Ad", the ad content of every stand-in banner, native and splash. */
    static FrameLayout adView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        frame.addView(text, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    /** Runs r on the main Looper once v is attached to a window (at once if it already is). */
    static void whenShown(View v, Runnable r) {
        if (v.isAttachedToWindow()) {
            post(r);
            return;
        }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    static String transId() {
        return "csj_" + java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
