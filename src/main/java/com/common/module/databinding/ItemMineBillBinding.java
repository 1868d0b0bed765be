/*
 * Base binding for a bill row: it keeps an icon view and two LinearLayoutCompat views handed in by
 * a subclass, plus three bindable inputs, a selected flag, a bill and its labels. The three
 * setters are abstract so a subclass decides how each marks the row for rebinding, and the getters
 * return the stored values, null until set.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBillBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat itemLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat labelsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat vwLabels;
    // variables
    @Bindable
    public Boolean mSelected;
    @Bindable
    public com.common.module.logic.bean.main.response.BillDetailData.Bill mBill;
    @Bindable
    public com.common.module.logic.bean.main.response.BillDetailData.Labels mLabels;

    // methods
    public abstract void setBill(@Nullable com.common.module.logic.bean.main.response.BillDetailData.Bill Bill);
    public abstract void setLabels(@Nullable com.common.module.logic.bean.main.response.BillDetailData.Labels Labels);

    public ItemMineBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , androidx.appcompat.widget.LinearLayoutCompat itemLayout
        , androidx.appcompat.widget.LinearLayoutCompat labelsLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.itemLayout = itemLayout;
        this.labelsLayout = labelsLayout;
        // Both fields now point at one view, so a change made through either is seen through the
        // other.
        this.vwLabels = labelsLayout;
    }
    @Nullable
    public com.common.module.logic.bean.main.response.BillDetailData.Bill getBill() {
        return mBill;
    }
    @Nullable
    public com.common.module.logic.bean.main.response.BillDetailData.Labels getLabels() {
        return mLabels;
    }
    /**
     * Declared after the constructor, but like the other two setters it must be implemented by a
     * subclass.
     */
    public abstract void setSelected(@Nullable Boolean Selected);
    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }
}
