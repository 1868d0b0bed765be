/*
 * Holds six views of a layout as final fields that the subclass constructor sets once: an avatar,
 * two LinearLayoutCompat groups, two TextViews and a plain View named masked. No data variable is
 * declared, so nothing in the binding itself writes to these views.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemChatRedPacketBinding extends ViewDataBinding {
  public final com.common.module.ui.view.RoundedImageView avatarImage;

  public final androidx.appcompat.widget.LinearLayoutCompat packetLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat amountLayout;

  public final android.widget.TextView senderText;

  public final android.widget.TextView blessingText;

  public final View masked;

  /**
   * The masked parameter is typed only as View, so any view class in that slot is accepted.
   */
  public ItemChatRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.common.module.ui.view.RoundedImageView avatarImage,
      androidx.appcompat.widget.LinearLayoutCompat packetLayout,
      androidx.appcompat.widget.LinearLayoutCompat amountLayout, android.widget.TextView senderText,
      android.widget.TextView blessingText, View masked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.packetLayout = packetLayout;
    this.amountLayout = amountLayout;
    this.senderText = senderText;
    this.blessingText = blessingText;
    this.masked = masked;
  }
}
