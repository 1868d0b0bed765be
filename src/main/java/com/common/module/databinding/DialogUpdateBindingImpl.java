/*
 * Builds the update-dialog binding from an inflated view tree. mapBindings fills a six-slot array,
 * with the root in slot 0 and the five id-mapped views in slots 1 to 5, which the constructor
 * casts and forwards to the parent fields. No variables are bound, so the dirty flag only tracks
 * that one pass is pending after invalidateAll, and executeBindings clears it without updating any
 * view.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.common.module.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order. For example, R.id.J3 lands in slot 1, which the
        // constructor passes as buttonText, while slot 2 from R.id.F3 becomes closeIcon.
        sViewsWithIds.put(R.id.J3, 1);
        sViewsWithIds.put(R.id.F3, 2);
        sViewsWithIds.put(R.id.G3, 3);
        sViewsWithIds.put(R.id.H3, 4);
        sViewsWithIds.put(R.id.I3, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings still need to run
    public long mDirtyFlags = -1L;

    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 equals the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (NestedScrollView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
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
