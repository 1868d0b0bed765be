// Stand-in for the Pangle/GroMore privacy controller (com.bytedance.sdk.openadsdk.TTCustomController):
// the app overrides what the SDK may read, here the Android id.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public String getAndroidId() {
        return null;
    }
}
