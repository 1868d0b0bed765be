/*
 * Builds the theatre-unlock binding from an inflated view tree. mapBindings fills an eight-slot
 * array: slot 0 holds the root and slots 1 to 7 hold the views whose ids are listed in
 * sViewsWithIds. The constructor casts those slots and hands them to the parent fields. The layout
 * has no bound variables, so the dirty-flag cycle only records that one pass is pending:
 * invalidateAll sets the flag, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.module.R;

public class DialogTheatreUnlockBindingImpl extends DialogTheatreUnlockBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.Z goes to slot 3,
        // which the constructor casts to ConstraintLayout and passes as contentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.W, 1);
        sViewsWithIds.put(R.id.q3, 2);
        sViewsWithIds.put(R.id.Z, 3);
        sViewsWithIds.put(R.id.B3, 4);
        sViewsWithIds.put(R.id.E3, 5);
        sViewsWithIds.put(R.id.D3, 6);
        sViewsWithIds.put(R.id.C3, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings still need to run
    public long mDirtyFlags = -1L;

    public DialogTheatreUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the highest mapped slot, 7, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogTheatreUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so that hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
