/*
 * Holds three views of a layout, a FrameLayout, a RoundedImageView and a Guideline, as final
 * fields that the subclass constructor sets once; it has no data variables and no inflate helpers.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemChatAdBinding extends ViewDataBinding {
  public final android.widget.FrameLayout container;

  public final com.common.module.ui.view.RoundedImageView avatarImage;

  public final androidx.constraintlayout.widget.Guideline guideline;

  public ItemChatAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.FrameLayout container,
      com.common.module.ui.view.RoundedImageView avatarImage,
      androidx.constraintlayout.widget.Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.guideline = guideline;
  }
}
