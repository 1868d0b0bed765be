// Stand-in for the GroMore native-to-banner hook (com.bytedance.sdk.openadsdk.mediation.ad); the app only returns null.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationNativeToBannerListener {
}
