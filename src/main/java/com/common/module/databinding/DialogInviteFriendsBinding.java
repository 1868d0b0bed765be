/*
 * Holds typed references to the five id-bearing views of the invite-friends dialog and provides
 * the ways to get a binding for dialog_invite_friends. The inflate overloads either build the
 * layout under a given parent, attached or not, or build it with no parent. The overloads without
 * a component fall back to DataBindingUtil's default component. bind wraps a view that was already
 * inflated from the same layout.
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

public abstract class DialogInviteFriendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView shareTitle;
    @NonNull
    public final android.widget.ImageView qqIcon;
    @NonNull
    public final android.widget.TextView saveQrHint;
    @NonNull
    public final android.widget.ImageView dialogClose;

    /**
     * The subclass passes the views in this parameter order, which matches its slots 1 to 5. The
     * field count it passes is zero because no observable fields are tracked.
     */
    public DialogInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView shareTitle
        , android.widget.ImageView qqIcon
        , android.widget.TextView saveQrHint
        , android.widget.ImageView dialogClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.shareTitle = shareTitle;
        this.qqIcon = qqIcon;
        this.saveQrHint = saveQrHint;
        this.dialogClose = dialogClose;
    }

    @NonNull
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so a binding made
        // this way uses whatever component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogInviteFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friends, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given and nothing is attached, so the caller places the returned root, for
        // example as a dialog's content view.
        return (DialogInviteFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_friends, null, false, _bindingComponent);
    }

    public static DialogInviteFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_invite_friends layout for this cast to hold.
        return (DialogInviteFriendsBinding) bind(component, view, R.layout.dialog_invite_friends);
    }
}
