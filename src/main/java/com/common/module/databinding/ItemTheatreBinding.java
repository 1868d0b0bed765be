/*
 * Declares the binding for the item_theatre layout with two variables: a nullable DJXDrama and a
 * primitive isVisible flag. The setters are abstract, and the getters return the protected fields.
 * The static inflate and bind overloads create or attach the binding for that layout through the
 * data binding library.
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

public abstract class ItemTheatreBinding extends ViewDataBinding {
    @Nullable
    protected com.bytedance.sdk.djx.model.DJXDrama mDrama;
    /**
     * Because this is a primitive, it starts as false and cannot hold null.
     */
    protected boolean mIsVisible;

    public ItemTheatreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDrama(@Nullable com.bytedance.sdk.djx.model.DJXDrama drama);

    @Nullable
    public com.bytedance.sdk.djx.model.DJXDrama getDrama() {
        return mDrama;
    }

    /**
     * Takes a primitive, so a boxed Boolean must be unboxed before the call; the implementation's
     * setVariable does this.
     */
    public abstract void setIsVisible(boolean isVisible);

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static ItemTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemTheatreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theatre, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemTheatreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTheatreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The view comes back without a parent, so binding.getRoot() has to be attached before it
        // can be shown.
        return (ItemTheatreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_theatre, null, false, _bindingComponent);
    }

    public static ItemTheatreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTheatreBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id item_theatre decides which binding the library builds for the view before
        // it is cast.
        return (ItemTheatreBinding) bind(component, view, R.layout.item_theatre);
    }
}
