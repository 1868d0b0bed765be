/*
 * Builds the verification-dialog binding from an inflated view tree. mapBindings fills a
 * seven-slot array, with the root in slot 0 and six id-mapped views in slots 1 to 6, and the
 * constructor casts each slot to its view type before handing it to the parent. The layout binds
 * no variables, so the dirty flag only marks the first pass as pending until executeBindings
 * clears it.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.common.module.R;

public class DialogVerificationBindingImpl extends DialogVerificationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example of slot routing: R.id.a3 goes to slot 6, which is cast to CoordinatorLayout and
        // passed first as coordinatorLayout, while R.id.W3 in slot 1 becomes submitText.
        sViewsWithIds.put(R.id.W3, 1);
        sViewsWithIds.put(R.id.U3, 2);
        sViewsWithIds.put(R.id.V3, 3);
        sViewsWithIds.put(R.id.S3, 4);
        sViewsWithIds.put(R.id.T3, 5);
        sViewsWithIds.put(R.id.a3, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // non-zero while bindings still need to run
    public long mDirtyFlags = -1L;

    public DialogVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CoordinatorLayout) bindings[6]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
        );
        // Slot 0 is the root of the inflated tree, typed here as ConstraintLayout; a root of any
        // other type would fail this cast with ClassCastException.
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
