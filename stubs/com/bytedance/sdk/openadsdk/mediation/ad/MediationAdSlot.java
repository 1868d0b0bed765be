// Stand-in for the GroMore mediation slot (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot)
// built by its Builder: extra objects (e.g. "gromoreExtra"), mute, volume, surface view, bid notify.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot implements IMediationAdSlot {
    private final Map<String, Object> extra = new HashMap<>();
    private boolean muted;
    private float volume;
    private boolean useSurfaceView;
    private boolean bidNotify;

    /**
     * This Builder has no setter for some options, such as scenario id, reward name and amount, or
     * the close button, so they come back as fixed null, 0 or false; the real Builder can set
     * them.
     */
    @Override
    public IMediationNativeToBannerListener getMediationNativeToBannerListener() {
        return null;
    }

    @Override
    public String getScenarioId() {
        return null;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public float getShakeViewHeight() {
        return 0f;
    }

    @Override
    public String getWxAppId() {
        return null;
    }

    @Override
    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    @Override
    public boolean isAllowShowCloseBtn() {
        return false;
    }

    @Override
    public float getShakeViewWidth() {
        return 0f;
    }

    @Override
    public boolean isSplashPreLoad() {
        return false;
    }

    @Override
    public IMediationSplashRequestInfo getMediationSplashRequestInfo() {
        return null;
    }

    @Override
    public boolean isSplashShakeButton() {
        return false;
    }

    @Override
    public Map<String, Object> getExtraObject() {
        return extra;
    }

    @Override
    public String getRewardName() {
        return null;
    }

    @Override
    public int getRewardAmount() {
        return 0;
    }

    @Override
    public boolean isBidNotify() {
        return bidNotify;
    }

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extra.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            slot.useSurfaceView = use;
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            slot.bidNotify = notify;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
