// Stand-in for the GDT banner view (com.qq.e.ads.banner2.UnifiedBannerView): loadAD puts a plain
// "Ad" text into the view and reports receive, then exposure.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInMain;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        StandInMain.post(() -> {
            if (destroyed) {
                return;
            }
            removeAllViews();
            addView(StandInMain.adView(getContext()));
            listener.onADReceive();
        });
        StandInMain.post(() -> {
            if (!destroyed) {
                listener.onADExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
