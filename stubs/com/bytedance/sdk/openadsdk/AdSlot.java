// Stand-in for the Pangle/GroMore ad request (com.bytedance.sdk.openadsdk.AdSlot).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public final class AdSlot {
    private final Builder b;

    private AdSlot(Builder b) {
        this.b = b;
    }

    public String getCodeId() {
        return b.codeId;
    }

    public int getAdCount() {
        return b.adCount;
    }

    public String getUserID() {
        return b.userId;
    }

    public IMediationAdSlot getMediationAdSlot() {
        return b.mediationAdSlot;
    }

    @Override
    public String toString() {
        return "AdSlot{codeId=" + b.codeId + ", adCount=" + b.adCount + "}";
    }

    public static final class Builder {
        private String codeId;
        private int adCount = 1;
        private String userId;
        private IMediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /**
         * This stub ignores setSupportDeepLink, both accepted sizes, the load type and the
         * orientation, so AdSlot has no getters for them; the real AdSlot keeps these settings.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setMediationAdSlot(IMediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
