/*
 * Declares the binding type for the item_user_balance layout. It keeps the bound
 * UserCenter.UserBalance in mBalance, leaves setBalance to the concrete subclass, and offers
 * static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_user_balance, and the bind overloads pass the
 * same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class ItemUserBalanceBinding extends ViewDataBinding {
    @Nullable
    protected com.common.module.logic.bean.old.UserCenter.UserBalance mBalance;

    public ItemUserBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBalance(@Nullable com.common.module.logic.bean.old.UserCenter.UserBalance balance);

    @Nullable
    public com.common.module.logic.bean.old.UserCenter.UserBalance getBalance() {
        // Returns the last value given to setBalance, which may be null.
        return mBalance;
    }

    @NonNull
    public static ItemUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemUserBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_balance, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The root view is inflated without a parent and not attached, so the caller must add it.
        return (ItemUserBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_balance, null, false, _bindingComponent);
    }

    public static ItemUserBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets a binding be created for a view that was already inflated.
        return (ItemUserBalanceBinding) bind(component, view, R.layout.item_user_balance);
    }
}
