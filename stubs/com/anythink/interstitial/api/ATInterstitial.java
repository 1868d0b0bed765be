// Stand-in for the AnyThink/Taku interstitial (com.anythink.interstitial.api.ATInterstitial): load
// reports loaded; show plays at once: show, video start, video end, close.
// Like an SDK cache, the last ad object of each placement stays referenced until it is shown.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInMain;

import java.util.HashMap;
import java.util.Map;

public class ATInterstitial {
    private static final Map<String, ATInterstitial> HELD = new HashMap<>();

    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        HELD.put(placementId, this);
        StandInMain.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATInterstitialListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        HELD.remove(placementId, this);
        ATAdInfo info = new ATAdInfo(placementId, 500.0);
        StandInMain.post(() -> l.onInterstitialAdShow(info));
        StandInMain.post(() -> l.onInterstitialAdVideoStart(info));
        StandInMain.post(() -> l.onInterstitialAdVideoEnd(info));
        StandInMain.post(() -> l.onInterstitialAdClose(info));
    }
}
