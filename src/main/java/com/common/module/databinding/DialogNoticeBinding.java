/*
 * Typed binding for the dialog_notice layout, holding two TextViews and two ImageViews as final
 * fields. The static inflate overloads inflate that layout through inflateInternal, with either
 * the default or a given component, and cast the result to this type.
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

public abstract class DialogNoticeBinding extends ViewDataBinding {


    // views
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;

    // static methods
    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent. Pass a root with attachToRoot set to
        // true to add the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogNoticeBinding) inflateInternal(inflater,
            R.layout.dialog_notice,
            root, attachToRoot, component);
    }

    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogNoticeBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull TextView bottomText,@NonNull ImageView leftIcon,@NonNull ImageView rightIcon,@NonNull TextView titleText) {
        // Views arrive in argument order: bottomText, leftIcon, rightIcon, titleText. A subclass
        // must pass its views in exactly this order.
        super(bindingComponent, root, localFieldCount);
        this.bottomText = bottomText;

        this.leftIcon = leftIcon;

        this.rightIcon = rightIcon;

        this.titleText = titleText;

    }
}
