/*
 * Binds one income-detail Record to four text views inside a LinearLayoutCompat row. setRecord,
 * reached directly or through setVariable with id 9, sets dirty bit 0x1 and schedules a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears mDirtyFlags under the
 * lock, reads the record's fields once, and writes all four texts, so the views change only there.
 * The constructor captures the views first and calls invalidateAll last, so the first pass has
 * every view ready to fill.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIncomeDetailAdGoldBindingImpl extends com.common.module.databinding.ItemIncomeDetailAdGoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.TextView markView;
    @NonNull
    public final android.widget.TextView changeNumberView;
    @NonNull
    public final android.widget.TextView creditedTimeView;
    @NonNull
    public final android.widget.TextView afterNumberView;

    /**
     * Starts at -1L with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemIncomeDetailAdGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots; with no included layouts and no ID-mapped views,
        // slot 0 is the root and slots 1 to 4 are the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ItemIncomeDetailAdGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.markView = (android.widget.TextView) bindings[1];
        this.markView.setTag(null);
        this.changeNumberView = (android.widget.TextView) bindings[2];
        this.changeNumberView.setTag(null);
        this.creditedTimeView = (android.widget.TextView) bindings[3];
        this.creditedTimeView.setTag(null);
        this.afterNumberView = (android.widget.TextView) bindings[4];
        this.afterNumberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 alone
                // already passes the 0x3 mask and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is handled; any other id returns false, and a value of another type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 9: variable id of record
        if (9 == variableId) {
            setRecord((com.common.module.logic.bean.main.response.IncomeDetailData.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.common.module.logic.bean.main.response.IncomeDetailData.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to clear the flags, so it is
            // not lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so there are no observed fields and nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together; a setRecord arriving afterwards sets a fresh bit
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordMark = null;
        com.common.module.logic.bean.main.response.IncomeDetailData.Record record = this.mRecord;
        java.lang.String recordCreditedTime = null;
        java.lang.String recordAfterNumberIco = null;
        java.lang.String recordChangeNumberIco = null;
        java.lang.String stringValueOfRecordCreditedTimeCreditedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null, and those views receive null
                // text.
                if (record != null) {
                    // read record.mark
                    recordMark = record.getMark();
                    // read record.creditedTime
                    recordCreditedTime = record.getCreditedTime();
                    // read record.afterNumberIco
                    recordAfterNumberIco = record.getAfterNumberIco();
                    // read record.changeNumberIco
                    recordChangeNumberIco = record.getChangeNumberIco();
                }


                // read ("到账时间：") + (recordCreditedTime)
                stringValueOfRecordCreditedTimeCreditedTime = ("到账时间：") + (recordCreditedTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markView, recordMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeNumberView, recordChangeNumberIco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditedTimeView, stringValueOfRecordCreditedTimeCreditedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterNumberView, recordAfterNumberIco);
        }
    }
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
