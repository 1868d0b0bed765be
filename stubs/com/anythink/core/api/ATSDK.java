// Stand-in for the AnyThink/Taku SDK entry point (com.anythink.core.api.ATSDK): init keeps the app
// id and key and reports success on the main Looper.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    private static boolean debug;

    private ATSDK() {
    }

    public static void setNetworkLogDebug(boolean enable) {
        debug = enable;
    }

    public static void init(Context context, String appId, String appKey, ATSDKInitListener listener) {
        StandInMain.post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onFail("empty app id");
            } else {
                listener.onSuccess();
            }
        });
    }
}
