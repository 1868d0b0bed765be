/*
 * Fills ItemChatRedPacketBinding from the array that mapBindings builds out of root. It keeps slot
 * 0 as the ConstraintLayout rootLayout2 and casts the other slots to the base class's view types.
 * No variable is bound, so the pass scheduled by the constructor's invalidateAll only resets
 * dirtyFlags. hasPendingBindings stays true from construction until that pass runs.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemChatRedPacketBindingImpl extends ItemChatRedPacketBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is amountLayout, 2 senderText, 3 blessingText, 4 packetLayout, 5 avatarImage and 6
    // masked. The root is 0, so mapBindings gets 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.common.module.R.id.n2, 1);
    sViewsWithIds.put(com.common.module.R.id.o2, 2);
    sViewsWithIds.put(com.common.module.R.id.p2, 3);
    sViewsWithIds.put(com.common.module.R.id.A1, 4);
    sViewsWithIds.put(com.common.module.R.id.s, 5);
    sViewsWithIds.put(com.common.module.R.id.masked, 6);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

  public long dirtyFlags = -1L;
  public ItemChatRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemChatRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order, which is why slot 5 comes
    // first. Casting slot 6 to View cannot fail for a view.
    super(bindingComponent, root, 0
        , (com.common.module.ui.view.RoundedImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (View) bindings[6]
        );
    // Initialize Views
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the tag the lookup left on the root layout; setRootTag below then records this
      // binding on root so it can be found from the view.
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
