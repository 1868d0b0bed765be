/*
 * Holds the two views of a captcha dialog, a linear container and an image view, and inflates the
 * dialog's layout resource into a concrete binding.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.ImageView captchaImage;

    /**
     * The subclass supplies the views from its bindings array; this constructor only stores them
     * and passes the field count up.
     */
    public DialogCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat container
        , android.widget.ImageView captchaImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.captchaImage = captchaImage;
    }


    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * dialog or container itself.
     */
    @NonNull
    public static DialogCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogCaptchaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_captcha, null, false, _bindingComponent);
    }
}
