/*
 * Holds the two ImageViews of the sign tip dialog, leftImage and rightImage, each set once in the
 * constructor. It declares no variables and no inflate helpers.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignTipBinding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;

    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogSignTipBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull ImageView leftImage,@NonNull ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;

        this.rightImage = rightImage;

    }
}
