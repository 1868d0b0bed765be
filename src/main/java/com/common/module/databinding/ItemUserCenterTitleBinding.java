/*
 * Declares the binding type for the user-center section-title layout: it holds the bound
 * UserCenter.Title and leaves setTitle to the concrete subclass, while the inflate helpers build
 * the view tree from R.layout.item_user_center_title and cast the result.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.old.UserCenter;

public abstract class ItemUserCenterTitleBinding extends ViewDataBinding {

    public UserCenter.Title mTitle;
    public ItemUserCenterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the title and schedule a rebind; getTitle only returns the stored
     * field.
     */
    public abstract void setTitle(UserCenter.Title Title);

    public UserCenter.Title getTitle() {
        return mTitle;
    }

    public static ItemUserCenterTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserCenterTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemUserCenterTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_center_title, root, attachToRoot, bindingComponent);
    }
}
