// Stand-in for the GroMore splash fallback request info (com.bytedance.sdk.openadsdk.mediation.ad); the app only returns null.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationSplashRequestInfo {
}
