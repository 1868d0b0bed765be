/*
 * Base binding type for item_user_center_item. It exposes the divider, icon, arrow and label views
 * as public final fields set once in the constructor. It keeps the bound UserCenter.InfoItem in
 * mInfoItem, which the subclass's setInfoItem fills. Both inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.item_user_center_item, and the shorter overload
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.old.UserCenter;
import com.google.android.material.divider.MaterialDivider;

public abstract class ItemUserCenterItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView labelText;

    @Nullable
    protected UserCenter.InfoItem mInfoItem;

    public ItemUserCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialDivider divider
        , ImageView iconView
        , ImageView arrowView
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are assigned once here, so callers reach each view directly without a
        // lookup.
        this.divider = divider;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.labelText = labelText;
    }

    public abstract void setInfoItem(@Nullable UserCenter.InfoItem infoItem);

    @Nullable
    public UserCenter.InfoItem getInfoItem() {
        // Stays null until setInfoItem stores a value.
        return mInfoItem;
    }

    @NonNull
    public static ItemUserCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserCenterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; when it is false, root still
        // supplies the layout params.
        return (ItemUserCenterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_center_item, root, attachToRoot, _bindingComponent);
    }
}
