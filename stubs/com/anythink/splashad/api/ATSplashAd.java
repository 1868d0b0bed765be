// Stand-in for the AnyThink/Taku splash (com.anythink.splashad.api.ATSplashAd): load reports loaded;
// show puts a plain "Ad" text into the container and reports show, then dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInMain;

public class ATSplashAd {
    private final String placementId;
    private ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds, without any network request; the real SDK fetches an ad and can fail.
     */
    public void loadAd() {
        StandInMain.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        container.removeAllViews();
        container.addView(StandInMain.adView(container.getContext()));
        ATAdInfo info = new ATAdInfo(placementId, 400.0);
        StandInMain.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
        });
        // Dismisses right after show, with no countdown.
        StandInMain.post(() -> {
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }
}
