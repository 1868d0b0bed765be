/*
 * Holds the views of a layout whose root is a ConstraintLayout, plus five child views, none of
 * which receive data, so every rebind only clears the dirty flag. The two-argument constructor
 * asks mapBindings for a six-slot array. Slot 0 is the root, and slots 1 to 5 are the ids listed
 * in sViewsWithIds. The constructor then hands slots 1 to 5 to FragmentUserCenterBinding. It ends
 * with invalidateAll, which marks the binding dirty and schedules a pass. executeBindings then
 * resets dirtyFlags to zero, so hasPendingBindings turns false.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.common.module.R.id.Q2, 1);
    sViewsWithIds.put(com.common.module.R.id.w3, 2);
    sViewsWithIds.put(com.common.module.R.id.N3, 3);
    sViewsWithIds.put(com.common.module.R.id.P1, 4);
    sViewsWithIds.put(com.common.module.R.id.B, 5);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;
  public FragmentUserCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public FragmentUserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is not slot order: slot 5 is the first super argument and slot 1 the
    // MaterialToolbar. If sViewsWithIds is reordered, these casts must follow it or they throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Initialize Views
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

}
