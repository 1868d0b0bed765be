// Stand-in for the GDT SDK entry point (com.qq.e.comm.managers.GDTAdSdk): initWithoutStart keeps
// the app id, start reports success on the main Looper.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.StandInMain;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        StandInMain.post(() -> {
            if (appId == null) {
                listener.onStartFailed(new IllegalStateException("GDTAdSdk.initWithoutStart was not called"));
            } else {
                listener.onStartSuccess();
            }
        });
    }
}
