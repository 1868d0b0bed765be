/*
 * Holds the waiting dialog's loading icon and its container, and inflates that layout through the
 * Data Binding library; both inflate overloads end in ViewDataBinding.inflateInternal.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final LinearLayout loadingContainer;

  /**
   * The two views are kept exactly as passed; the concrete binding supplies them after locating
   * them in the inflated tree.
   */
  public DialogWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingIcon, LinearLayout loadingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIcon = loadingIcon;
    this.loadingContainer = loadingContainer;
  }

  /**
   * Uses the component registered as the default with DataBindingUtil, for callers that have no
   * component to pass.
   */
  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_waiting.
    return ViewDataBinding.<DialogWaitingBinding>inflateInternal(inflater, R.layout.dialog_waiting, root, attachToRoot, component);
  }
}
