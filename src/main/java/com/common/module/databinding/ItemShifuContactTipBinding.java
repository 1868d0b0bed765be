/*
 * Exposes a binding for the item_shifu_contact_tip layout that carries one nullable string
 * variable, contactTip, whose setter is left to a subclass. The static inflate and bind overloads
 * resolve the binding for that layout through the data binding library and cast it to this type.
 * When no binding component is given, they use DataBindingUtil's default one.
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

public abstract class ItemShifuContactTipBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mContactTip;

    /**
     * No views are exposed as fields; the implementing class keeps its own references to the root
     * and the text view.
     */
    public ItemShifuContactTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContactTip(@Nullable java.lang.String contactTip);

    @Nullable
    public java.lang.String getContactTip() {
        // Returns null until a contact tip has been set.
        return mContactTip;
    }

    @NonNull
    public static ItemShifuContactTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShifuContactTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemShifuContactTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shifu_contact_tip, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemShifuContactTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShifuContactTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemShifuContactTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_shifu_contact_tip, null, false, _bindingComponent);
    }

    public static ItemShifuContactTipBinding bind(@NonNull View view) {
        // The view must come from item_shifu_contact_tip; the layout id passed on tells the
        // library which binding to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemShifuContactTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShifuContactTipBinding) bind(component, view, R.layout.item_shifu_contact_tip);
    }
}
