/*
 * Binds a single TextView root to a UserCenter.Title by copying the title's content into its text.
 * setTitle stores the title, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings consumes both through the mask 0x3. Only one view is mapped, and it is the root
 * itself.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.logic.bean.old.UserCenter;

public class ItemUserCenterTitleBindingImpl extends ItemUserCenterTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final TextView mboundView0;

    public ItemUserCenterTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root TextView, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemUserCenterTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes executeBindings rewrite the text even if setTitle was never called, in
                // which case the TextView receives null.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the same id 9 as the info-item binding; any other id returns false without storing
        // anything.
        if (9 == variableId) {
            setTitle((UserCenter.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(UserCenter.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setTitle during this pass schedules another one
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        UserCenter.Title title = mTitle;
        String titleContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null title leaves titleContent null, and that null is what the TextView then
                // receives.
                if (title != null) {
                    // read title.content
                    titleContent = title.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, titleContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
