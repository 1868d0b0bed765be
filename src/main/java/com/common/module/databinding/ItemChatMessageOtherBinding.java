/*
 * Holds an avatar RoundedImageView and a message TextView as final fields, assigned once by the
 * constructor that a lookup subclass calls; no data variables are declared.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemChatMessageOtherBinding extends ViewDataBinding {
  public final com.common.module.ui.view.RoundedImageView avatarImage;

  public final android.widget.TextView messageText;

  public ItemChatMessageOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.common.module.ui.view.RoundedImageView avatarImage,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }
}
