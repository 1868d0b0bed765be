/*
 * Fills an invite-withdraw row with a Benefit's title, label and value. The constructor passes
 * slot 2 to the base as labelView and slot 1 as titleView, and keeps slot 0 (the ConstraintLayout
 * root) and slot 3 (valueView) itself. setBenefit, directly or through setVariable with id 9, sets
 * dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears the flags under the lock and
 * writes all three texts when either bit is set.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInviteWithdrawBindingImpl extends com.common.module.databinding.ItemInviteWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView valueView;

    public long mDirtyFlags = -1L;

    public ItemInviteWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    public ItemInviteWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // labelView and titleView are already assigned by the super constructor, so their tags can
        // be cleared here although this class never assigns them.
        this.labelView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[3];
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 9 returns false; a value that is not a Benefit fails the cast.
        boolean variableSet = true;
        // 9: variable id of benefit
        if (9 == variableId) {
            setBenefit((com.common.module.logic.bean.main.response.InviteData.Benefit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBenefit(@Nullable com.common.module.logic.bean.main.response.InviteData.Benefit Benefit) {
        // Stored in the base-class field benefit, which executeBindings copies into a local before
        // reading.
        this.benefit = Benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setBenefit arriving afterwards triggers its own
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String benefitTitle = null;
        com.common.module.logic.bean.main.response.InviteData.Benefit benefit = this.benefit;
        java.lang.String benefitLabel = null;
        java.lang.String benefitValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null benefit leaves title, label and value null, and those nulls are what the
                // three views receive.
                if (benefit != null) {
                    // read benefit.title
                    benefitTitle = benefit.getTitle();
                    // read benefit.label
                    benefitLabel = benefit.getLabel();
                    // read benefit.value
                    benefitValue = benefit.getValue();
                }
        }
        // Both bits fall inside 0x3, so either a new benefit or an invalidation rewrites all three
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, benefitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, benefitValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, benefitTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): benefit
        flag 1 (0x2L): null
    flag mapping end*/
}
