/*
 * Fills FragmentWithdrawRecordsBinding from a seven-slot array that mapBindings builds from root.
 * Slot 0 is the root ConstraintLayout, kept as rootLayout4, and slots 1 to 6 follow the order of
 * sViewsWithIds. No view takes data, so executeBindings only clears dirtyFlags. The constructor's
 * invalidateAll sets one flag and schedules that pass, and hasPendingBindings reports true until
 * it runs.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentWithdrawRecordsBindingImpl extends FragmentWithdrawRecordsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each put maps a view id to its array slot. Slot 1 becomes the inner ConstraintLayout that
    // the base class calls rootLayout, distinct from rootLayout4 in slot 0.
    sViewsWithIds.put(com.common.module.R.id.s3, 1);
    sViewsWithIds.put(com.common.module.R.id.t, 2);
    sViewsWithIds.put(com.common.module.R.id.q3, 3);
    sViewsWithIds.put(com.common.module.R.id.q2, 4);
    sViewsWithIds.put(com.common.module.R.id.m2, 5);
    sViewsWithIds.put(com.common.module.R.id.P1, 6);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

  public long dirtyFlags = -1L;
  public FragmentWithdrawRecordsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentWithdrawRecordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are cast by slot, not by id order: imageView is slot 2, titleText 6, recyclerView
    // 5, refreshLayout 4 and emptyText 3. A slot holding another view type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Initialize Views
    this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout4.setTag(null);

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
