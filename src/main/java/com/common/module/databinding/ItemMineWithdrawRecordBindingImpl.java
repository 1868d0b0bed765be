/*
 * Binds one withdrawal record row. setRecord stores the record and sets dirty bit 0x1, and
 * executeBindings copies its fields into the row: signed and prefixed amounts, status text,
 * creation time, and the name joined to the account. It also shows at most one of two status
 * layouts. Every view sits in one block driven by the mask 0x3, so any change rewrites the whole
 * row. The dirty flags are read and cleared under the instance lock.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.logic.bean.old.Record;
import com.common.module.ui.binding.CommonBinding;

public class ItemMineWithdrawRecordBindingImpl extends ItemMineWithdrawRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map of ids is given, so every one of the nine bound views is located by its binding
        // tag.
        sViewsWithIds = null;
    }
    public final LinearLayoutCompat rootLayout;
    public final TextView coinAmountText;
    public final TextView statusTextView;
    public final TextView createdAtText;
    public final TextView accountText;
    public final LinearLayoutCompat statusThreeLayout;
    public final TextView cnyAmountText;
    public final LinearLayoutCompat statusTwoLayout;
    public final TextView refuseReasonText;

    public ItemMineWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots, and indexes 0 to 8 are each read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMineWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.coinAmountText = (TextView) bindings[1];
        this.coinAmountText.setTag(null);
        this.statusTextView = (TextView) bindings[2];
        this.statusTextView.setTag(null);
        this.createdAtText = (TextView) bindings[3];
        this.createdAtText.setTag(null);
        this.accountText = (TextView) bindings[4];
        this.accountText.setTag(null);
        this.statusThreeLayout = (LinearLayoutCompat) bindings[5];
        this.statusThreeLayout.setTag(null);
        this.cnyAmountText = (TextView) bindings[6];
        this.cnyAmountText.setTag(null);
        this.statusTwoLayout = (LinearLayoutCompat) bindings[7];
        this.statusTwoLayout.setTag(null);
        this.refuseReasonText = (TextView) bindings[8];
        this.refuseReasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, which the mask 0x3 in executeBindings covers.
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
        // Only id 9 with a Record is accepted; any other id returns false and nothing changes.
        if (9 == variableId) {
            setRecord((Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(Record Record) {
        // The record is stored first, then the bit is marked, so the scheduled bind reads the new
        // record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and zeroing the flags together keeps any bit set during this bind for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = mRecord;
        String recordCnyAmount = null;
        String recordRefuseReason = null;
        String recordStatusText = null;
        String recordAlipayAccount = null;
        int recordStatus = 0;
        boolean ifRecordStatus2 = false;
        boolean ifRecordStatus3 = false;
        String bindRecordRealNameAppendStringSpaceAppendBindRecordAlipayAccount = null;
        String recordRealName = null;
        String recordCreatedAt = null;
        String recordCoinAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record every field stays null and the status stays 0.
                if (record != null) {
                    // read record.statusText
                    recordStatusText = record.getStatusText();
                    // read record.coinAmount
                    recordCoinAmount = record.getCoinAmount();
                    // read record.cnyAmount
                    recordCnyAmount = record.getCnyAmount();
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.refuseReason
                    recordRefuseReason = record.getRefuseReason();
                    // read record.createdAt
                    recordCreatedAt = record.getCreatedAt();
                    // read record.realName
                    recordRealName = record.getRealName();
                    // read record.alipayAccount
                    recordAlipayAccount = record.getAlipayAccount();
                }

                // read ("-") + (record.coinAmount)
                recordCoinAmount = ("-") + (recordCoinAmount);
                // Both amounts are prefixed even when they are null. For example, a coinAmount of
                // 5 shows as -5, and a null coinAmount shows as -null.
                recordCnyAmount = ("\uffe5") + (recordCnyAmount);
                // read record.status == 2
                ifRecordStatus2 = (recordStatus) == (2);
                // read record.status == 3
                ifRecordStatus3 = (recordStatus) == (3);
                // read (record.realName) + (" ") + (record.alipayAccount)
                bindRecordRealNameAppendStringSpaceAppendBindRecordAlipayAccount = (recordRealName) + (" ");
                // The name and account are joined with one space. For example, A and B give A B,
                // and a null name gives null B.
                bindRecordRealNameAppendStringSpaceAppendBindRecordAlipayAccount = (bindRecordRealNameAppendStringSpaceAppendBindRecordAlipayAccount) + (recordAlipayAccount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coinAmountText, recordCoinAmount);
            TextViewBindingAdapter.setText(this.statusTextView, recordStatusText);
            TextViewBindingAdapter.setText(this.createdAtText, recordCreatedAt);
            TextViewBindingAdapter.setText(this.accountText, bindRecordRealNameAppendStringSpaceAppendBindRecordAlipayAccount);
            CommonBinding.setVisible(this.statusThreeLayout, ifRecordStatus3);
            TextViewBindingAdapter.setText(this.cnyAmountText, recordCnyAmount);
            CommonBinding.setVisible(this.statusTwoLayout, ifRecordStatus2);
            TextViewBindingAdapter.setText(this.refuseReasonText, recordRefuseReason);
        }
    }
    // dirty flags: 0x1 record, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
