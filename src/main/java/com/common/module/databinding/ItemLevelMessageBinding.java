/*
 * Keeps the bindable message string for a single-text row; the subclass implements setMessage to
 * store it and schedule the rebind, and getMessage returns the stored value.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLevelMessageBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mMessage;

    // methods
    public abstract void setMessage(@Nullable String Message);

    public String getMessage() {
        return mMessage;
    }

    public ItemLevelMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
