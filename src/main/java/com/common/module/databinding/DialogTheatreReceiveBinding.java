/*
 * Declares four views and two variables, a reward string and a wait-second count, with abstract
 * setters that the concrete subclass implements. The constructor's first and last parameters are
 * named headerEnd and headerMsgMember but are stored as startGuideline and endGuideline.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTheatreReceiveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    public String mRewardValue;
    /**
     * Boxed, so the value can be null; the subclass unboxes it with safeUnbox.
     */
    public Integer mWaitSeconds;

    public DialogTheatreReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Guideline headerEnd
          , ImageView iconImage
          , LinearLayout contentLayout
          , Guideline headerMsgMember
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The first argument becomes startGuideline and the last becomes endGuideline. The
        // subclass passes slot 6 (start_guideline) first and slot 5 (end_guideline) last, so the
        // ids line up with the fields despite the parameter names.
        this.startGuideline = headerEnd;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.endGuideline = headerMsgMember;
    }
    public abstract void setRewardValue(@Nullable String RewardValue);

    public String getRewardValue() {
        return mRewardValue;
    }
    public abstract void setWaitSeconds(@Nullable Integer WaitSeconds);
    @Nullable
    public Integer getWaitSeconds() {
        return mWaitSeconds;
    }
}
