/*
 * Declares the views of an app row and two bound values, the app record mApp and the flag
 * mInstalled, which a subclass stores through the abstract setters before rebinding. The getters
 * return whatever was last stored, or null before any set.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.main.response.HomeData;

@SuppressWarnings("unchecked")
public abstract class ItemHomeAppBinding extends ViewDataBinding {
  public HomeData.App mApp;

  public Boolean mInstalled;

  public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;

  public final android.widget.LinearLayout infoLayout;

  public final android.widget.TextView statusText;

  public final com.common.module.ui.view.RoundedImageView iconImage;

  public final android.widget.TextView nameText;

  public ItemHomeAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat actionLayout,
      android.widget.LinearLayout infoLayout, android.widget.TextView statusText,
      com.common.module.ui.view.RoundedImageView iconImage, android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }
  /**
   * ItemHomeAppBindingImpl stores the value, marks bit 0x1 and requests a rebind. A null shows the
   * same label as false.
   */
  public abstract void setInstalled(Boolean installed);

  public Boolean getInstalled() {
      return mInstalled;
  }
  public abstract void setApp(HomeData.App app);

  public HomeData.App getApp() {
      return mApp;
  }
}
