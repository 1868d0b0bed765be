// Stand-in helper for the AnyThink/Taku ad SDK (com.anythink): the stand-ins deliver every callback
// on the main Looper, in order, so Robolectric tests can idle them.
package com.anythink.core.api;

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

    /** A plain view saying "Ad", the content of every stand-in banner, native and splash. */
    public static TextView adView(Context context) {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        return text;
    }
}
