/*
 * Typed binding for the dialog_service layout, with one ImageView and two variables: an image URL
 * and a ServiceDialog. The setters are abstract so the subclass can mark each variable dirty and
 * request a rebind; the getters just return the stored fields. The inflate overloads always
 * inflate with no parent and without attaching.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.ui.dialog.ServiceDialog;

public abstract class DialogServiceBinding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView imageView;
    // variables
    public String mImageUrl;
    public ServiceDialog mServiceDialog;

    // methods
    public abstract void setImageUrl(@Nullable String imageUrl);

    /**
     * Returns the last value set. The view may not show it until the pending rebind has run.
     */
    public String getImageUrl() {
        return mImageUrl;
    }
    public abstract void setServiceDialog(@Nullable ServiceDialog serviceDialog);

    public ServiceDialog getServiceDialog() {
        return mServiceDialog;
    }

    // static methods
    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the caller must add the returned root view to
        // a container or dialog itself.
        return (DialogServiceBinding) inflateInternal(inflater,
            R.layout.dialog_service,
            null, false, component);
    }
    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogServiceBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;

    }
}
