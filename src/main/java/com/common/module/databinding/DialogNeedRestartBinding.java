/*
 * Gives typed access to the views of the dialog_need_restart layout. The static inflate and bind
 * methods create or attach a binding through the data binding library and cast the result to this
 * type. The one exposed view is the container LinearLayout, and callers that pass no binding
 * component get DataBindingUtil's default one.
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

public abstract class DialogNeedRestartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * Takes the container view already located in the inflated tree, which a subclass passes in
     * after mapping the views.
     */
    public DialogNeedRestartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static DialogNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogNeedRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_need_restart, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogNeedRestartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied and the view
        // comes back unattached.
        return (DialogNeedRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_need_restart, null, false, _bindingComponent);
    }

    public static DialogNeedRestartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogNeedRestartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from dialog_need_restart elsewhere; the layout id tells
        // the library which binding to build for it.
        return (DialogNeedRestartBinding) bind(component, view, R.layout.dialog_need_restart);
    }
}
