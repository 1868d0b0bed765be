/*
 * Finds the login form's views once and binds no variables. Its only binding work is one pass, on
 * full invalidation, that passes true to setVisible for mboundView1 and false for mboundView2.
 * Slots 3 to 30 come from the view-id table and slots 0 to 2 from binding tags, and the base
 * receives them in its own parameter order.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // 28 ids map to slots 3 to 30; slots 0, 1 and 2 have no entry and are found by binding
        // tag.
        sViewsWithIds.put(R.id.formContainer, 3);
        sViewsWithIds.put(R.id.inviteLayout, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.phoneInput, 6);
        sViewsWithIds.put(R.id.eyeIcon, 7);
        sViewsWithIds.put(R.id.inviteInput, 8);
        sViewsWithIds.put(R.id.closeIcon, 9);
        sViewsWithIds.put(R.id.captchaInput, 10);
        sViewsWithIds.put(R.id.thirdPartyLayout, 11);
        sViewsWithIds.put(R.id.captchaLayout, 12);
        sViewsWithIds.put(R.id.serviceText, 13);
        sViewsWithIds.put(R.id.agreementText, 14);
        sViewsWithIds.put(R.id.phoneLayout, 15);
        sViewsWithIds.put(R.id.qqIcon, 16);
        sViewsWithIds.put(R.id.subtitleText, 17);
        sViewsWithIds.put(R.id.forgotPasswordText, 18);
        sViewsWithIds.put(R.id.registerText, 19);
        sViewsWithIds.put(R.id.bottomLayout, 20);
        sViewsWithIds.put(R.id.nicknameInput, 21);
        sViewsWithIds.put(R.id.codeLayout, 22);
        sViewsWithIds.put(R.id.agreementLayout, 23);
        sViewsWithIds.put(R.id.wechatIcon, 24);
        sViewsWithIds.put(R.id.titleText, 25);
        sViewsWithIds.put(R.id.sendCodeText, 26);
        sViewsWithIds.put(R.id.loginButtonText, 27);
        sViewsWithIds.put(R.id.passwordLayout, 28);
        sViewsWithIds.put(R.id.clearIcon, 29);
        sViewsWithIds.put(R.id.privacyText, 30);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 and mboundView2 are held only so that executeBindings can set their visibility.
     */
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.LinearLayout mboundView2;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots, indexes 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags of the three tag-found views are cleared once the views are held, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit, so the first executeBindings applies the two visibility values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the constructor passed 0 as the local field count.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock that invalidateAll uses.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are constants and are applied only on full invalidation. If other code
        // changes mboundView1's visibility, a later invalidateAll passes true to setVisible for it
        // again.
        if ((dirtyFlags & 0x1L) != 0) {
            com.common.module.ui.binding.CommonBinding.setVisible(this.mboundView1, true);
            com.common.module.ui.binding.CommonBinding.setVisible(this.mboundView2, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
