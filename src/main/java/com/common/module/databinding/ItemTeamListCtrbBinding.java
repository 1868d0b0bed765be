/*
 * Defines the binding surface for the item_team_list_ctrb layout. It holds three nullable string
 * variables for the title, subtitle and detail text, each with an abstract setter and a getter
 * over a protected field. The static inflate and bind overloads create the binding from a
 * LayoutInflater or attach it to an existing view from that layout, and they default the binding
 * component through DataBindingUtil.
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

public abstract class ItemTeamListCtrbBinding extends ViewDataBinding {
    @Nullable
    protected java.lang.String mTitleText;
    @Nullable
    protected java.lang.String mSubtitleText;
    @Nullable
    protected java.lang.String mDetailText;

    /**
     * Takes no views; the three text targets are private to the implementing class.
     */
    public ItemTeamListCtrbBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleText(@Nullable java.lang.String titleText);

    @Nullable
    public java.lang.String getTitleText() {
        return mTitleText;
    }

    public abstract void setSubtitleText(@Nullable java.lang.String subtitleText);

    @Nullable
    public java.lang.String getSubtitleText() {
        return mSubtitleText;
    }

    public abstract void setDetailText(@Nullable java.lang.String detailText);

    @Nullable
    public java.lang.String getDetailText() {
        // Each getter returns its stored field as it is, which is null until the matching setter
        // runs.
        return mDetailText;
    }

    @NonNull
    public static ItemTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemTeamListCtrbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_list_ctrb, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Returns a detached view tree, so the caller must add binding.getRoot() to a parent
        // itself.
        return (ItemTeamListCtrbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_team_list_ctrb, null, false, _bindingComponent);
    }

    public static ItemTeamListCtrbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTeamListCtrbBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id item_team_list_ctrb, which tells the library which
        // binding class to create for the view.
        return (ItemTeamListCtrbBinding) bind(component, view, R.layout.item_team_list_ctrb);
    }
}
