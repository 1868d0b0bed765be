/*
 * Builds the waiting-dialog binding. mapBindings fills a three-slot array, with the root in slot 0
 * and the two id-mapped views in slots 1 and 2, and the constructor forwards those views to the
 * parent fields. Nothing is bound, so the dirty flag only records one pending pass, which
 * invalidateAll sets and executeBindings clears.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.module.R;

public class DialogWaitingBindingImpl extends DialogWaitingBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.i0 fills slot 1, which the constructor passes as loadingContainer; R.id.g0 fills
        // slot 2, which is passed as loadingIcon.
        sViewsWithIds.put(R.id.i0, 1);
        sViewsWithIds.put(R.id.g0, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings still need to run
    public long mDirtyFlags = -1L;

    public DialogWaitingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the two mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogWaitingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reading the flag under the same lock that executeBindings uses gives a consistent answer
        // when the two run on different threads.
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
