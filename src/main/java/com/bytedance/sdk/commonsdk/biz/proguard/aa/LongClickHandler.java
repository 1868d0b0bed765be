package com.bytedance.sdk.commonsdk.biz.proguard.aa;

import android.view.View;

/**
 * Long-click listener of the data bindings: hands each long click on to the binding with the
 * source id it was created with.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;

    public LongClickHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0);
    }
}
