/*
 * Binds an app record and an installed flag to a row. The app's logo and name go to iconImage and
 * nameText, and the flag picks the label in statusText. Each setter stores its value, sets its own
 * dirty bit (0x1 installed, 0x2 app) and requests a rebind. executeBindings then takes and clears
 * the bits under the lock and updates only the views those bits cover. invalidateAll uses bit 0x4,
 * which both masks in executeBindings include, so every view is refreshed. setVariable routes id
 * 21 to setInstalled and id 9 to setApp, and returns false for any other id.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHomeAppBindingImpl extends ItemHomeAppBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only slots 4 and 5 are found by id. Slots 1 to 3 are the views that receive data, and the
    // constructor clears their tags after the lookup.
    sViewsWithIds.put(com.common.module.R.id.a0, 4);
    sViewsWithIds.put(com.common.module.R.id.c, 5);
  }

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;
  public ItemHomeAppBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemHomeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.common.module.ui.view.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Initialize Views
    this.statusText.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
    this.nameText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags inside the lock means a setter that runs during this
      // pass sets a fresh bit that the next pass will see.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean mInstalled = this.mInstalled;
    com.common.module.logic.bean.main.response.HomeData.App mApp = this.mApp;
    java.lang.String statusLabel = null;
    java.lang.String mAppAppName = null;
    java.lang.String mAppLogo = null;

    // Mask 0x5 is the installed bit plus the full-refresh bit. Example: after setInstalled(true)
    // alone, the flags are 0x1, so the label is recomputed while the app views are skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        // read safeUnbox(mInstalled)
        boolean installed = androidx.databinding.ViewDataBinding.safeUnbox(mInstalled);
      if((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= installed ? 0x10L : 0x8L;
      }
        // read safeUnbox(mInstalled) ? "\u5df2\u5b89\u88c5" : "\u4e0b\u8f7d"
        statusLabel = installed ? "\u5df2\u5b89\u88c5" : "\u4e0b\u8f7d";
    }

    // With flags 0x2 but mApp null, the name and logo stay null, and the views below still receive
    // those nulls.
    if ((dirtyFlags & 0x6L) != 0 && mApp != null) {
        // read app.appName and app.logo
        mAppAppName = mApp.getAppName();
        mAppLogo = mApp.getLogo();
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusLabel);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.iconImage, mAppLogo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mAppAppName);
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
      dirtyFlags = 0x4L;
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
      if (21 == variableId) {
          setInstalled((java.lang.Boolean) variable);
      }
      else if (9 == variableId) {
          setApp((com.common.module.logic.bean.main.response.HomeData.App) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

    @Override
    public void setInstalled(java.lang.Boolean Installed) {
        this.mInstalled = Installed;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setApp(com.common.module.logic.bean.main.response.HomeData.App App) {
        this.mApp = App;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
