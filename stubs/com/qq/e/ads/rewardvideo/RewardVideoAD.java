// Stand-in for the GDT rewarded video (com.qq.e.ads.rewardvideo.RewardVideoAD): load reports
// loaded then cached; show plays at once: show, expose, complete, reward (transId), close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.StandInMain;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        StandInMain.post(() -> {
            loaded = true;
            listener.onADLoad();
        });
        StandInMain.post(listener::onVideoCached);
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", "gdt_" + UUID.randomUUID().toString().replace("-", ""));
        StandInMain.post(listener::onADShow);
        StandInMain.post(listener::onADExpose);
        StandInMain.post(listener::onVideoComplete);
        StandInMain.post(() -> listener.onReward(reward));
        StandInMain.post(listener::onADClose);
    }

    /** Price of the loaded ad (eCPM). */
    public int getEcpm() {
        return 1000;
    }

    /** Network that served the ad. */
    public String getAdNetWorkName() {
        return "优量汇";
    }
}
