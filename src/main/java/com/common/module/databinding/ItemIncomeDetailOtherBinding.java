/*
 * Declares the bindable Record for this income-detail row and leaves setRecord abstract, so
 * ItemIncomeDetailOtherBindingImpl both stores the record and schedules the rebind.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIncomeDetailOtherBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.common.module.logic.bean.main.response.IncomeDetailData.Record mRecord;

    // methods
    public abstract void setRecord(@Nullable com.common.module.logic.bean.main.response.IncomeDetailData.Record Record);

    /**
     * Returns the last record passed to setRecord, or null before one is set.
     */
    public com.common.module.logic.bean.main.response.IncomeDetailData.Record getRecord() {
        return mRecord;
    }

    public ItemIncomeDetailOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
