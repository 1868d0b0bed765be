/*
 * Exposes the invite-code dialog's text input and confirm view as public fields and offers the
 * ways to get a binding for the dialog_invite_code layout. One inflate pair builds the layout
 * under a given parent, attached to it or not. The other pair inflates with no parent and no
 * attachment. Overloads without a component pass DataBindingUtil's default one, and bind wraps a
 * view already inflated from this layout.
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

public abstract class DialogInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText inviteCodeInput;
    @NonNull
    public final android.widget.TextView inviteCodeConfirm;

    /**
     * The subclass calls this with the views it found in the layout. The local field count is the
     * number of observable fields it tracks, and the shown subclass passes zero.
     */
    public DialogInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inviteCodeInput
        , android.widget.TextView inviteCodeConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteCodeInput = inviteCodeInput;
        this.inviteCodeConfirm = inviteCodeConfirm;
    }

    @NonNull
    public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogInviteCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_code, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With a null parent the root's layout parameters are not built for any container, and the
        // caller must add the returned root view itself.
        return (DialogInviteCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invite_code, null, false, _bindingComponent);
    }

    public static DialogInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_invite_code layout for this cast to hold.
        return (DialogInviteCodeBinding) bind(component, view, R.layout.dialog_invite_code);
    }
}
