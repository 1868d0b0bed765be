package com.bytedance.sdk.commonsdk.biz.proguard.aa;

import android.view.View;

/**
 * Click listener of the data bindings: hands each click on to the binding with the source id
 * it was created with.
 */
public final class a implements View.OnClickListener {
    final a_2 mListener;
    final int mSourceId;

    public a(a_2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.b(mSourceId, callbackArg_0);
    }

    public interface a_2 {
        void b(int sourceId, View callbackArg_0);
    }
}
