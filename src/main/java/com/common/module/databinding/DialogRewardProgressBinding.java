/*
 * Holds the three views of the reward progress dialog: two LinearLayoutCompat containers and an
 * ImageView, each set once in the constructor. There are no inflate helpers here, so instances
 * come only through subclass constructors.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRewardProgressBinding extends ViewDataBinding {


    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat leftContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rightContainer;
    @NonNull
    public final android.widget.ImageView progressIcon;

    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogRewardProgressBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull androidx.appcompat.widget.LinearLayoutCompat leftContainer,@NonNull androidx.appcompat.widget.LinearLayoutCompat rightContainer,@NonNull android.widget.ImageView progressIcon) {
        // localFieldCount is passed straight to ViewDataBinding; the subclass shown passes 0
        // because it tracks no observables.
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;

        this.rightContainer = rightContainer;

        this.progressIcon = progressIcon;

    }
}
