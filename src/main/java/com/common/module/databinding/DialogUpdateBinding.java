/*
 * Holds typed references to the update dialog's views and inflates its layout through the Data
 * Binding library. Both inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and the resulting binding supplies each located view to the constructor.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView buttonText;

  /**
   * The five views are stored as received, so they must be passed in this exact order; messageText
   * and buttonText share a type, so swapping them would compile unnoticed.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, NestedScrollView scrollView, TextView titleText, TextView messageText,
      TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonText = buttonText;
  }

  /**
   * Uses the component registered as the default with DataBindingUtil.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_update.
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }
}
