/*
 * Binds a withdraw record to its row: the cash amount goes through withdrawMoney, and the status
 * text and creation time are set as plain text. The constructor maps eight views, four found by
 * binding tags and four by id, passes seven to the parent and keeps the root. setRecord sets bit
 * 0x1, invalidateAll sets bit 0x2, and executeBindings acts when either bit is set.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.R;
import com.common.module.logic.bean.old.Record;
import com.common.module.ui.binding.TextViewBindingKt;

public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 4 to 7, which the constructor passes on as leftIcon, labelText,
        // rightIcon and titleText; those four get no data here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z0, 4);
        sViewsWithIds.put(R.id.q3, 5);
        sViewsWithIds.put(R.id.n4, 6);
        sViewsWithIds.put(R.id.t2, 7);
    }
    public final ConstraintLayout mboundView0;

    public ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the bound texts at 1 to 3, and the id-only views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Tags are cleared only on the four tag-mapped views: amount, root, status and created-at.
        this.amountText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.createdAtText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 39 selects the record; any other id returns false.
        if (39 == variableId) {
            setRecord((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(Record Record) {
        // Stored before the flag is set so the scheduled pass sees the new record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setRecord arriving mid-pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        Record record = mRecord;
        String recordCreatedAt = null;
        String recordCnyAmount = null;
        String recordStatusText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves all three strings null, and each of the three views
                // receives null.
                if (record != null) {
                    // read record.createdAt
                    recordCreatedAt = record.getCreatedAt();
                    // read record.cnyAmount
                    recordCnyAmount = record.getCnyAmount();
                    // read record.statusText
                    recordStatusText = record.getStatusText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a record with cnyAmount 5 and with statusText and createdAt set fills all
            // three views in one pass; how the amount is formatted is left to withdrawMoney.
            TextViewBindingKt.withdrawMoney(this.amountText, recordCnyAmount);
            TextViewBindingAdapter.setText(this.statusText, recordStatusText);
            TextViewBindingAdapter.setText(this.createdAtText, recordCreatedAt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
