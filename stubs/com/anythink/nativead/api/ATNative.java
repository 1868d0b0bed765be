// Stand-in for the AnyThink/Taku native loader (com.anythink.nativead.api.ATNative): makeAdRequest
// loads one NativeAd and reports it on the main Looper.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandInMain;

public class ATNative {
    private final String placementId;
    private ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        StandInMain.post(() -> {
            nativeAd = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
