/*
 * Declares the binding for the empty-state view, exposing an icon image and a message text as
 * final fields and binding no variables. The constructor stores the two views passed in by its
 * subclass, and the inflate helpers build R.layout.view_empty and cast the result to this type.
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

public abstract class ViewEmptyBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView messageText;
    /**
     * Takes the views in the order icon, then message.
     */
    public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.view_empty with the given component. The three-argument form uses
     * DataBindingUtil's default.
     */
    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, bindingComponent);
    }
}
