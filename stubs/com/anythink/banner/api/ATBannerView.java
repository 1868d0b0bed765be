// Stand-in for the AnyThink/Taku banner view (com.anythink.banner.api.ATBannerView): loadAd puts a
// plain "Ad" text into the view and reports loaded, then show.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInMain;

import java.util.Map;

public class ATBannerView extends FrameLayout {
    private ATBannerListener listener;
    private String placementId;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are ignored here, unlike the SDK, which sends them with the load.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    /**
     * Never fails: always loaded, then shown.
     */
    public void loadAd() {
        StandInMain.post(() -> {
            removeAllViews();
            addView(StandInMain.adView(getContext()));
            if (listener != null) {
                listener.onBannerLoaded();
            }
        });
        StandInMain.post(() -> {
            if (listener != null) {
                listener.onBannerShow(new ATAdInfo(placementId, 300.0));
            }
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
