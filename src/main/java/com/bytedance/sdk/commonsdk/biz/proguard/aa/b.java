package com.bytedance.sdk.commonsdk.biz.proguard.aa;

import android.view.View;

/**
 * Long-click listener of the data bindings: hands each long click on to the binding with the
 * source id it was created with.
 */
public final class b implements View.OnLongClickListener {
    final a mListener;
    final int mSourceId;

    public b(a listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View callbackArg_0) {
        return mListener.a(mSourceId, callbackArg_0);
    }

    public interface a {
        boolean a(int sourceId, View callbackArg_0);
    }
}
