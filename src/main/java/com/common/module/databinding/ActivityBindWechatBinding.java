/*
 * Holds direct references to three views of a screen that has no bound variables; the subclass
 * looks the views up and passes them in, and this class only stores them.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBindWechatBinding extends ViewDataBinding {
  public final ImageView bindWechatImage;

  public final MaterialToolbar toolbar;

  public final LinearLayout bottomLayout;

  /**
   * Parameter order differs from field order, so the subclass must pass the image, then the
   * toolbar, then the bottom layout.
   */
  public ActivityBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bindWechatImage, MaterialToolbar toolbar, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWechatImage = bindWechatImage;
    this.toolbar = toolbar;
    this.bottomLayout = bottomLayout;
  }
}
