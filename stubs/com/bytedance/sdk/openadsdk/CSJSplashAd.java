// Stand-in for a Pangle (CSJ) splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): its view is a
// plain "Ad" text; once on screen it reports show, then close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final FrameLayout view;
    private final MediationBaseManager mediationManager = new MediationBaseManager("500.0", "pangle");
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        view = StandInMain.adView(context);
        StandInMain.whenShown(view, () -> {
            SplashAdListener l = listener;
            if (l != null) {
                l.onSplashAdShow(this);
                // The close comes on the next main-Looper turn after the show, with closeType 1; a
                // real splash stays up until the user skips it or its countdown ends.
                StandInMain.post(() -> l.onSplashAdClose(this, 1));
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }
}
