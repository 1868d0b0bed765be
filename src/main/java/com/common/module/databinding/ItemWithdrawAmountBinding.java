/*
 * Declares the binding type for a withdraw amount choice, holding the bound CoinItem and leaving
 * setCoinItem to the subclass. The static inflate helpers build R.layout.item_withdraw_amount and
 * cast it to this type.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.old.CoinItem;

public abstract class ItemWithdrawAmountBinding extends ViewDataBinding {

    public CoinItem mCoinItem;
    public ItemWithdrawAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the item and schedule a rebind; getCoinItem returns only what was last
     * stored.
     */
    public abstract void setCoinItem(CoinItem CoinItem);

    public CoinItem getCoinItem() {
        return mCoinItem;
    }

    public static ItemWithdrawAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_withdraw_amount with the given component. The three-argument form uses
     * DataBindingUtil's default.
     */
    public static ItemWithdrawAmountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemWithdrawAmountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_withdraw_amount, root, attachToRoot, bindingComponent);
    }
}
