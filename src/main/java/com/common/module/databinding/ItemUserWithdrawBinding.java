/*
 * Declares the binding type for the user withdraw row layout, exposing its two icons and its
 * amount text as final fields set by the constructor. The layout binds no variables, so the type
 * holds only the views and the inflate helpers that build R.layout.item_user_withdraw and cast the
 * result.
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

public abstract class ItemUserWithdrawBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView amountText;
    /**
     * The subclass supplies the views in the order left icon, right icon, amount text.
     */
    public ItemUserWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , TextView amountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.amountText = amountText;
    }

    public static ItemUserWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.item_user_withdraw with the given component and casts the result to this class.
     */
    public static ItemUserWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemUserWithdrawBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_withdraw, root, attachToRoot, bindingComponent);
    }
}
