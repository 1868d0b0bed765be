/*
 * Typed binding for the dialog_privacy layout, exposing four TextViews and a NestedScrollView as
 * final fields. The inflate overloads inflate that layout through inflateInternal, with either the
 * default or a given component, and cast the result to this type.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogPrivacyBinding extends ViewDataBinding {


    // views
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull

    public final TextView titleText;

    public final TextView policyText;

    // static methods
    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the view is attached to root depends on attachToRoot; root may be null.
        return (DialogPrivacyBinding) inflateInternal(inflater,
            R.layout.dialog_privacy,
            root, attachToRoot, component);
    }

    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogPrivacyBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull TextView agreeText,@NonNull NestedScrollView contentScroll,@NonNull TextView cancelText,@NonNull TextView policyText,@NonNull TextView titleText) {
        // The parameter order is agreeText, contentScroll, cancelText, policyText, titleText,
        // which differs from the field order. A subclass must pass its views in parameter order,
        // or the three same-typed TextViews would be swapped without any error.
        super(bindingComponent, root, localFieldCount);
        this.agreeText = agreeText;

        this.cancelText = cancelText;

        this.contentScroll = contentScroll;

        this.policyText = policyText;

        this.titleText = titleText;

    }
}
