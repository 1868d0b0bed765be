// Stand-in for the GroMore mediation slot options (com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public interface IMediationAdSlot {
    IMediationNativeToBannerListener getMediationNativeToBannerListener();

    String getScenarioId();

    float getVolume();

    boolean isMuted();

    float getShakeViewHeight();

    String getWxAppId();

    boolean isUseSurfaceView();

    boolean isAllowShowCloseBtn();

    float getShakeViewWidth();

    boolean isSplashPreLoad();

    IMediationSplashRequestInfo getMediationSplashRequestInfo();

    boolean isSplashShakeButton();

    Map<String, Object> getExtraObject();

    String getRewardName();

    int getRewardAmount();

    boolean isBidNotify();
}
