/*
 * Abstract binding base for a screen whose only referenced view is its root ConstraintLayout, kept
 * as rootLayout.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
