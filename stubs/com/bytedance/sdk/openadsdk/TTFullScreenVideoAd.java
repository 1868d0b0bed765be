// Stand-in for a Pangle/GroMore full-screen (interstitial) video (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd):
// show plays at once: show, complete, close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager = new MediationBaseManager("800.0", "pangle");
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd() {
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Complete and close follow show at once, with never a skip or a click; the real ad plays its
     * video until it ends or is skipped.
     */
    public void showFullScreenVideoAd(Activity activity) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInMain.post(l::onAdShow);
        StandInMain.post(l::onVideoComplete);
        StandInMain.post(l::onAdClose);
    }
}
