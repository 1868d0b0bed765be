/*
 * Fills the view fields of FragmentTheatreBinding from a layout that has no variables or
 * expressions. As a result, binding passes only clear the dirty flag. The view array has 12 slots:
 * slot 0 is the root CoordinatorLayout, and slots 1 to 11 are the views listed in sViewsWithIds.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class FragmentTheatreBindingImpl extends FragmentTheatreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must agree with the index the constructor casts for that view. For
        // example, slot 2 is cast to the AppBarLayout.
        sViewsWithIds.put(R.id.c0, 1);
        sViewsWithIds.put(R.id.q, 2);
        sViewsWithIds.put(R.id.v3, 3);
        sViewsWithIds.put(R.id.Z2, 4);
        sViewsWithIds.put(R.id.u3, 5);
        sViewsWithIds.put(R.id.K2, 6);
        sViewsWithIds.put(R.id.J2, 7);
        sViewsWithIds.put(R.id.d3, 8);
        sViewsWithIds.put(R.id.U1, 9);
        sViewsWithIds.put(R.id.l0, 10);
        sViewsWithIds.put(R.id.V0, 11);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout myBoundView0;

    public FragmentTheatreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, one for the root plus one for each of the 11 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentTheatreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. Slot 2 becomes appBar and slot 1
        // becomes rootContainer.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Only the root's tag is cleared here; the other views were located through their ids.
        this.myBoundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.myBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
