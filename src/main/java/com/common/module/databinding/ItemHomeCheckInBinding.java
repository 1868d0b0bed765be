/*
 * Holds three views of an item layout, a LinearLayout, an ImageView and a TextView, plus a
 * nullable Integer count that the subclass stores. Unlike mApp and mInstalled in
 * ItemHomeAppBinding, the count has no getter or abstract setter.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemHomeCheckInBinding extends ViewDataBinding {
  public Integer mCheckInCount;

  public final android.widget.LinearLayout rootLayout5;

  public final android.widget.ImageView iconImage;

  public final android.widget.TextView dayText;

  public ItemHomeCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout rootLayout5,
      android.widget.ImageView iconImage, android.widget.TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout5 = rootLayout5;
    this.iconImage = iconImage;
    this.dayText = dayText;
  }
}
