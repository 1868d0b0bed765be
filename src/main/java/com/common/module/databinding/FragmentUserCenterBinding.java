/*
 * Holds five views of the fragment_user_center layout, a toolbar, its title, two frames and a
 * RecyclerView, and inflates that layout into this binding type. The three-argument inflate passes
 * the default DataBindingUtil component to the four-argument form, which delegates to
 * ViewDataBinding.inflateInternal.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Parameters are matched by position, and their order differs from the field order. The two
     * FrameLayouts, contentFrame and headerFrame, are the easiest pair to swap unnoticed.
     */
    public FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , TextView titleText
        , MaterialToolbar toolbar
        , FrameLayout headerFrame
        , androidx.recyclerview.widget.RecyclerView userList
    ) {
        // The local field count goes straight to ViewDataBinding and sets how many observable
        // fields a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.headerFrame = headerFrame;
        this.userList = userList;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent as an Object.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.fragment_user_center being the layout bound to this class.
        return (FragmentUserCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

}
