/*
 * Declares the views of a delete-user dialog: a close icon, an avatar, a message text, a confirm
 * button and two linear layouts. It inflates the dialog layout into a concrete binding with a
 * parent and an attach flag chosen by the caller. No variables are declared, so callers fill the
 * views directly.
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

/**
 * Every field is final and set once by the constructor, so the view references are fixed for the
 * life of the binding.
 */
public abstract class DialogDeleteUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * The subclass passes views cast from its bindings array in this exact parameter order.
     */
    public DialogDeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeIcon
        , android.widget.LinearLayout contentLayout
        , android.widget.ImageView avatarImage
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , android.widget.LinearLayout buttonLayout
        , android.widget.TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.confirmButton = confirmButton;
        this.buttonLayout = buttonLayout;
        this.messageText = messageText;
    }


    /**
     * Delegates with the library's default binding component.
     */
    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogDeleteUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_user, root, attachToRoot, _bindingComponent);
    }
}
