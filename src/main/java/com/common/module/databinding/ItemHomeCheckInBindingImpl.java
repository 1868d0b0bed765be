/*
 * Fills ItemHomeCheckInBinding from a four-slot array. Slot 0 is a LinearLayoutCompat root, kept
 * in its own rootLayout field, and slots 1 to 3 come from the ids in sViewsWithIds. setVariable
 * accepts only id 34, handing it to setCheckInCount, and returns false for other ids.
 * executeBindings only zeroes dirtyFlags, so the pass scheduled by invalidateAll changes no view.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHomeCheckInBindingImpl extends ItemHomeCheckInBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.common.module.R.id.R, 1);
    sViewsWithIds.put(com.common.module.R.id.Q, 2);
    sViewsWithIds.put(com.common.module.R.id.S, 3);
  }

  // views
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1L;
  public ItemHomeCheckInBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemHomeCheckInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes rootLayout5, slot 1 iconImage and slot 3 dayText. The base class's
    // LinearLayout is a child view, not the root in slot 0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Initialize Views
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
      // Bit 0x2 marks a full refresh; no setter here sets any other bit.
      dirtyFlags = 0x2L;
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
      if (34 == variableId) {
          setCheckInCount((java.lang.Integer) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    // The count is only stored; no view is bound to it.
    public void setCheckInCount(java.lang.Integer CheckInCount) {
        this.mCheckInCount = CheckInCount;
    }
}
