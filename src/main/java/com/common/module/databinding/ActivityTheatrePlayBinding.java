/*
 * Abstract binding base for a screen made of one FragmentContainerView, kept as fragmentContainer.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivityTheatrePlayBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public ActivityTheatrePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
