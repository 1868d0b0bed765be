/*
 * Fills ItemChatAdBinding from a four-slot array that mapBindings builds. Slot 0 is the root
 * ConstraintLayout, kept as rootLayout2, and the ids in sViewsWithIds map to slots 1 to 3. No view
 * carries data, so the pass that the constructor's invalidateAll schedules only sets dirtyFlags
 * back to zero, after which hasPendingBindings returns false.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemChatAdBindingImpl extends ItemChatAdBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.common.module.R.id.W0, 1);
    sViewsWithIds.put(com.common.module.R.id.c, 2);
    sViewsWithIds.put(com.common.module.R.id.s, 3);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

  public long dirtyFlags = -1L;
  public ItemChatAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemChatAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes container, slot 3 avatarImage and slot 1 guideline. The four passed to
    // mapBindings is the three ids plus the root.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.common.module.ui.view.RoundedImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
    // Initialize Views
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout2.setTag(null);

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
