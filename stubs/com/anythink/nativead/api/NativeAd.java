// Stand-in for a loaded AnyThink/Taku native ad (com.anythink.nativead.api.NativeAd): an express ad
// whose render puts a plain "Ad" text (or the given self-render view) into the ATNativeAdView;
// the impression is reported once, when that view is first on screen.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInMain;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean destroyed;
    private boolean impressed;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /**
     * Fixed true here; the SDK answers per loaded ad, express or self-render.
     */
    public boolean isNativeExpress() {
        return true;
    }

    /**
     * Fixed title "Ad" and empty description, unlike the SDK, which gives the ad's own materials.
     */
    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial() {
            @Override
            public String getTitle() {
                return "Ad";
            }

            @Override
            public String getDescriptionText() {
                return "";
            }
        };
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        if (selfRenderView != null) {
            if (selfRenderView.getParent() instanceof ViewGroup) {
                ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
            }
            view.addView(selfRenderView);
        } else {
            view.addView(StandInMain.adView(view.getContext()));
        }
    }

    /**
     * The click views in info are ignored here, unlike the SDK, which binds clicks to them.
     */
    public void prepare(ATNativeAdView view, ATNativePrepareInfo info) {
        if (view == null) {
            return;
        }
        Runnable report = () -> {
            if (!destroyed && !impressed && eventListener != null) {
                impressed = true;
                eventListener.onAdImpressed(view, new ATAdInfo(placementId, 200.0));
            }
        };
        if (view.isAttachedToWindow()) {
            StandInMain.post(report);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    StandInMain.post(report);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
    }
}
