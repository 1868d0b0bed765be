// Stand-in for the GDT splash (com.qq.e.ads.splash.SplashAD): fetch reports loaded; show puts a
// plain "Ad" text into the container and reports present, exposure, dismissed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.StandInMain;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        StandInMain.post(() -> listener.onADLoaded(System.currentTimeMillis() + 30 * 60 * 1000L));
    }

    public void showFullScreenAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(StandInMain.adView(container.getContext()));
        StandInMain.post(listener::onADPresent);
        StandInMain.post(listener::onADExposure);
        StandInMain.post(listener::onADDismissed);
    }
}
