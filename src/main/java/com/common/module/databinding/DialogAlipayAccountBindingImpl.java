/*
 * Concrete binding for the account dialog. mapBindings fills a seven-slot array, with slot 0 as
 * the root ConstraintLayout and slots 1 to 6 as the ids in sViewsWithIds. The three-argument
 * constructor casts those slots into the inherited fields. No variables exist, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package com.common.module.databinding;

import android.view.View;

import com.common.module.R;

public class DialogAlipayAccountBindingImpl extends DialogAlipayAccountBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 1 to 6, which the constructor reads out of order: slot 5
        // becomes account, slot 1 clear and slot 6 submitCta.
        sViewsWithIds.put(R.id.o1, 1);
        sViewsWithIds.put(R.id.H1, 2);
        sViewsWithIds.put(R.id.G1, 3);
        sViewsWithIds.put(R.id.b, 4);
        sViewsWithIds.put(R.id.a, 5);
        sViewsWithIds.put(R.id.R3, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAlipayAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogAlipayAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both EditTexts come from different slots, 5 and 3. Swapping those indices would still
        // compile but bind account and name to each other's view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once found, and setRootTag links it back to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true, and 0x1 is the only bit used.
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
        // Nothing is bound to data, so clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
