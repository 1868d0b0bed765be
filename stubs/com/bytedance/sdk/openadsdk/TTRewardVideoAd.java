// Stand-in for a Pangle/GroMore rewarded video (com.bytedance.sdk.openadsdk.TTRewardVideoAd): show
// plays at once: show, complete, reward verify, reward arrived (transId in the extra Bundle), close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationBaseManager mediationManager = new MediationBaseManager("1200.0", "pangle");
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("transId", StandInMain.transId());
        StandInMain.post(l::onAdShow);
        StandInMain.post(l::onVideoComplete);
        // Verification always passes here, with amount 1 and name "reward"; the real SDK reports
        // the reward set for the ad unit and can fail verification.
        StandInMain.post(() -> l.onRewardVerify(true, 1, "reward", 0, ""));
        StandInMain.post(() -> l.onRewardArrived(true, 0, extra));
        StandInMain.post(l::onAdClose);
    }
}
