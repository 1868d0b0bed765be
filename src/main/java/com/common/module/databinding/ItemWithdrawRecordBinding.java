/*
 * Declares the binding type for a withdraw record row: it holds the bound Record and seven view
 * references, three of which the subclass fills with data while the rest are reached only by id.
 * The views arrive through the constructor in a fixed order and are stored as final fields;
 * inflate builds R.layout.item_withdraw_record and casts the result.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.old.Record;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {

    public Record mRecord;
    public final TextView amountText;
    public final ImageView leftIcon;
    public final TextView titleText;
    public final TextView statusText;
    public final TextView createdAtText;
    public final TextView labelText;
    public final ImageView rightIcon;
    /**
     * The argument order must match the subclass's super call: amount, left icon, title, status,
     * created-at, label, right icon.
     */
    public ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , ImageView leftIcon
        , TextView titleText
        , TextView statusText
        , TextView createdAtText
        , TextView labelText
        , ImageView rightIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.statusText = statusText;
        this.createdAtText = createdAtText;
        this.labelText = labelText;
        this.rightIcon = rightIcon;
    }

    /**
     * The subclass stores the record and schedules a rebind.
     */
    public abstract void setRecord(Record Record);

    public Record getRecord() {
        return mRecord;
    }

    public static ItemWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component variant of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_withdraw_record with the given component and casts the result to this class.
     */
    public static ItemWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWithdrawRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, bindingComponent);
    }
}
