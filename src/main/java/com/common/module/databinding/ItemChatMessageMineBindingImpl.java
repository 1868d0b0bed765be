/*
 * Builds ItemChatMessageMineBinding from a three-slot array. mapBindings puts the root
 * ConstraintLayout in slot 0, kept as rootLayout3, and the views with the two ids in sViewsWithIds
 * in slots 1 and 2. With no bound data, executeBindings only clears dirtyFlags, which the
 * constructor's invalidateAll sets before scheduling the first pass.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemChatMessageMineBindingImpl extends ItemChatMessageMineBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.common.module.R.id.C1, 1);
    sViewsWithIds.put(com.common.module.R.id.s, 2);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

  public long dirtyFlags = -1L;
  public ItemChatMessageMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemChatMessageMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the id listed second, is the avatar and slot 1 the message text, so the super
    // arguments run in reverse id order.
    super(bindingComponent, root, 0
        , (com.common.module.ui.view.RoundedImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Initialize Views
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout3.setTag(null);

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
