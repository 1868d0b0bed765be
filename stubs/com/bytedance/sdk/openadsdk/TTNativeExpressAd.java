// Stand-in for a Pangle/GroMore express (banner or feed) ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd):
// its view is a plain "Ad" text; show is reported once the view is on screen.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context) {
        view = StandInMain.adView(context);
        StandInMain.whenShown(view, () -> {
            if (!destroyed && listener != null) {
                listener.onAdShow(view, 1);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The callback is neither kept nor called here; the real ad calls it when the user works its
     * dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        StandInMain.post(() -> {
            if (!destroyed && listener != null) {
                listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
