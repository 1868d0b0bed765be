/*
 * Declares the binding for the item_user_avatar_account layout, whose one variable is a nullable
 * UserCenter.UserAvatarAndAccount object. Its setter is abstract, so storing the value and
 * updating views falls to an implementing class, while the getter returns the protected field. The
 * static inflate and bind overloads produce the binding from a LayoutInflater or from an existing
 * view, using DataBindingUtil's default component when none is passed.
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

public abstract class ItemUserAvatarAccountBinding extends ViewDataBinding {
    @Nullable
    protected com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount mAvatarAccount;

    /**
     * No views are exposed as fields, so whatever the layout shows from the avatar object is
     * handled outside this class.
     */
    public ItemUserAvatarAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAvatarAccount(@Nullable com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount avatarAccount);

    @Nullable
    public com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount getAvatarAccount() {
        // Returns null until a value has been stored.
        return mAvatarAccount;
    }

    @NonNull
    public static ItemUserAvatarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAvatarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, root must be a non-null parent; when it is false, root only
        // supplies layout parameters.
        return (ItemUserAvatarAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_avatar_account, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemUserAvatarAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUserAvatarAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ItemUserAvatarAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_avatar_account, null, false, _bindingComponent);
    }

    public static ItemUserAvatarAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserAvatarAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserAvatarAccountBinding) bind(component, view, R.layout.item_user_avatar_account);
    }
}
