/*
 * Holds two bindable strings, a label and a value, for a two-text row; the setters are abstract so
 * the subclass marks its own dirty bits, and the getters return the stored fields, null until set.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIncomeSourceInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public String mLabel;
    @Bindable
    public String mValue;

    // methods
    public abstract void setLabel(@Nullable String Label);
    public abstract void setValue(@Nullable String Value);

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }

    public ItemIncomeSourceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
