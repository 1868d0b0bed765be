// Stand-in for the AnyThink/Taku rewarded video (com.anythink.rewardvideo.api.ATRewardVideoAd): load
// reports loaded; show plays at once: play start, play end, reward, close (show id = transaction id).
// Like an SDK cache, the last ad object of each placement stays referenced until it is shown.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInMain;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private static final Map<String, ATRewardVideoAd> HELD = new HashMap<>();

    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        HELD.put(placementId, this);
        StandInMain.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATRewardVideoListener l = listener;
        if (!ready || l == null) {
            return;
        }
        ready = false;
        HELD.remove(placementId, this);
        ATAdInfo info = new ATAdInfo(placementId, 1500.0);
        StandInMain.post(() -> l.onRewardedVideoAdPlayStart(info));
        StandInMain.post(() -> l.onRewardedVideoAdPlayEnd(info));
        StandInMain.post(() -> l.onReward(info));
        StandInMain.post(() -> l.onRewardedVideoAdClosed(info));
    }
}
