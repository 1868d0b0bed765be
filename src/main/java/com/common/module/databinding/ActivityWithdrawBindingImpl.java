/*
 * Concrete binding for a screen whose root is a NestedScrollView rather than a ConstraintLayout.
 * mapBindings fills an eleven-slot array from the ten ids in sViewsWithIds plus the root in slot
 * 0. The three-argument constructor casts each slot into the superclass fields. With no variables,
 * the dirty flag is only a pending-rebind marker that invalidateAll sets and executeBindings
 * clears.
 */
package com.common.module.databinding;

import android.view.View;

import com.common.module.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns one slot from 1 to 10. Slot 0, the root, has no entry.
        sViewsWithIds.put(R.id.t, 1);
        sViewsWithIds.put(R.id.k4, 2);
        sViewsWithIds.put(R.id.j4, 3);
        sViewsWithIds.put(R.id.i4, 4);
        sViewsWithIds.put(R.id.n4, 5);
        sViewsWithIds.put(R.id.F1, 6);
        sViewsWithIds.put(R.id.O3, 7);
        sViewsWithIds.put(R.id.l4, 8);
        sViewsWithIds.put(R.id.m4, 9);
        sViewsWithIds.put(R.id.b3, 10);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: slot 1 is backIcon, slot 6 accountDel,
        // slot 10 exchangeRecord and slot 2 textView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Slot 0 is the root. Its mapping tag is cleared, and setRootTag links the root view back
        // to this binding.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here. Any nonzero value keeps hasPendingBindings true.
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
        // Stores nothing and returns true for any variableId.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so the pass only clears the pending marker.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
