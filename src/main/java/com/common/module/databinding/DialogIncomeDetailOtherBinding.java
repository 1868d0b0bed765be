/*
 * Declares an income-detail dialog's RecyclerView and a nullable Record input that a subclass
 * binds to text and image views. setRecord is abstract so that the subclass both stores the record
 * and schedules the view update, while getRecord returns the stored record as is.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogIncomeDetailOtherBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set by the subclass setter; null means no record is shown, and the subclass then clears its
     * views.
     */
    public com.common.module.logic.bean.main.response.IncomeDetailData.Record mRecord;

    public DialogIncomeDetailOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations must store the record and request a rebind so that the views reflect it.
     */
    public abstract void setRecord(@Nullable com.common.module.logic.bean.main.response.IncomeDetailData.Record Record);

    public com.common.module.logic.bean.main.response.IncomeDetailData.Record getRecord() {
        return mRecord;
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static DialogIncomeDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; the caller places the root view itself.
     */
    @NonNull
    public static DialogIncomeDetailOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogIncomeDetailOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_income_detail_other, null, false, _bindingComponent);
    }
}
