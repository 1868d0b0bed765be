/*
 * Holds a single bound value, an income detail record, for a layout with no view fields. getRecord
 * returns mRecord, which is null until something assigns it, and setRecord is left to a subclass.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.main.response.IncomeDetailData;

@SuppressWarnings("unchecked")
public abstract class ItemIncomeDetailAdGoldBinding extends ViewDataBinding {
  public IncomeDetailData.Record mRecord;

  public ItemIncomeDetailAdGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setRecord(IncomeDetailData.Record record);

  public IncomeDetailData.Record getRecord() {
      return mRecord;
  }
}
