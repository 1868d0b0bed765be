/*
 * Base binding for an invite-benefit row: it keeps the label and title text views passed in by the
 * subclass and the bindable benefit, whose abstract setter the subclass implements so that setting
 * it also marks the row for rebinding.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteWithdrawBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.TextView labelView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    public com.common.module.logic.bean.main.response.InviteData.Benefit benefit;

    // methods
    public abstract void setBenefit(@Nullable com.common.module.logic.bean.main.response.InviteData.Benefit Benefit);

    /**
     * The views arrive already cast from the subclass's bindings array; the fields are final, so
     * they stay fixed for the binding's lifetime.
     */
    public ItemInviteWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.titleView = titleView;
    }
}
