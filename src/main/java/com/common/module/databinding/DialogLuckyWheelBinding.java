/*
 * Base binding for the lucky-wheel dialog. It exposes the wheel view and keeps two nullable click
 * listeners, one for spinning and one for closing. The listener setters are abstract, so the
 * implementing class stores each value, marks it dirty and attaches it to the matching image on
 * its next binding pass. The static inflate and bind methods return this type for
 * dialog_lucky_wheel and use the default component when none is given.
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

public abstract class DialogLuckyWheelBinding extends ViewDataBinding {
    @NonNull
    public final com.cretin.www.wheelsruflibrary.view.WheelSurfView luckyWheelSurf;
    /**
     * Null until setSpinClickListener runs. Writing this field directly marks nothing dirty, so
     * the view keeps its old listener.
     */
    @Nullable
    protected android.view.View.OnClickListener mSpinClickListener;
    @Nullable
    protected android.view.View.OnClickListener mCloseClickListener;

    public DialogLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cretin.www.wheelsruflibrary.view.WheelSurfView luckyWheelSurf
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckyWheelSurf = luckyWheelSurf;
    }

    /**
     * Passing null clears the listener from the spin image on the next pass.
     */
    public abstract void setSpinClickListener(@Nullable android.view.View.OnClickListener spinClickListener);

    /**
     * Passing null clears the listener from the close image on the next pass.
     */
    public abstract void setCloseClickListener(@Nullable android.view.View.OnClickListener closeClickListener);

    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates dialog_lucky_wheel under the given parent, attaching only when attachToRoot is
        // true, and casts the result to this type.
        return (DialogLuckyWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_wheel, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogLuckyWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lucky_wheel, null, false, _bindingComponent);
    }

    public static DialogLuckyWheelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLuckyWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_lucky_wheel layout for this cast to hold.
        return (DialogLuckyWheelBinding) bind(component, view, R.layout.dialog_lucky_wheel);
    }
}
