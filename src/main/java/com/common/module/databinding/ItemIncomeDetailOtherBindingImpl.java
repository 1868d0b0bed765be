/*
 * Fills an income-detail row from a Record: mark, change number, credited time with a fixed
 * Chinese prefix, and after number, each in its own TextView under a LinearLayoutCompat root.
 * Setting the record marks bit 0x1 and requests a rebind; invalidateAll marks 0x2. executeBindings
 * copies and clears the flags under the lock, then reads the record and updates all four views
 * whenever either bit is present.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemIncomeDetailOtherBindingImpl extends com.common.module.databinding.ItemIncomeDetailOtherBinding  {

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
     * All bits set at start means pending work is reported until invalidateAll, run at the end of
     * the constructor, narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemIncomeDetailOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root at 0 and the four text views at 1 to 4, each found by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ItemIncomeDetailOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Runs last so the rebind it requests sees all view fields already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 9 is the only variable this layout accepts; other ids give false, and a non-Record
        // value throws ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only queues the rebind; the text views are updated later in executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later setRecord cannot be erased by this pass.
            mDirtyFlags = 0;
        }
        java.lang.String recordMark = null;
        com.common.module.logic.bean.main.response.IncomeDetailData.Record record = this.mRecord;
        java.lang.String recordCreditedTime = null;
        java.lang.String recordAfterNumberIco = null;
        java.lang.String recordChangeNumberIco = null;
        java.lang.String stringValueOfRecordCreditedTimeCreditedTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the mark, time and number strings null.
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
        // 0x3 covers both the record bit and the invalidation bit, so all four views are refreshed
        // together.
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
