// Stand-in for the GDT interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): load reports
// receive, cached, rendered; show reports opened, exposed, closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.StandInMain;

/**
 * Unlike the GDT SDK, every load succeeds without a request, and show reports closed at once, with
 * no user action.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        StandInMain.post(listener::onADReceive);
        StandInMain.post(listener::onVideoCached);
        StandInMain.post(listener::onRenderSuccess);
    }

    public void showFullScreenAD(Activity activity) {
        StandInMain.post(listener::onADOpened);
        StandInMain.post(listener::onADExposure);
        StandInMain.post(listener::onADClosed);
    }
}
