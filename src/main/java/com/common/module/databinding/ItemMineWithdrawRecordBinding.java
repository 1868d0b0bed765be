/*
 * Abstract base for a withdrawal record row. It holds only the record variable, and subclasses
 * implement setRecord to store the record and refresh the row's views.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.old.Record;

public abstract class ItemMineWithdrawRecordBinding extends ViewDataBinding {

    /**
     * Set by setRecord and returned by getRecord; it is null until the first call.
     */
    public Record mRecord;

    public ItemMineWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecord(Record record);

    public Record getRecord() {
        return mRecord;
    }
}
