// Stand-in helper for the GDT ad SDK (com.qq.e): the stand-ins deliver every callback on the main
// Looper, in order, so Robolectric tests can idle them.
package com.qq.e.comm.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class StandInMain {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private StandInMain() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    /** A plain view saying "Ad", the content of every stand-in banner and splash. */
    public static TextView adView(Context context) {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
