/*
 * Holds typed references to the views of the theatre-unlock dialog layout and inflates that layout
 * through the Data Binding library. The static inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding. That binding then passes
 * each view it located into the constructor, which stores the view in a final field.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogTheatreUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView unlockIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is assigned to the
   * field in the same position without any check, so callers must keep this parameter order.
   */
  public DialogTheatreUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView unlockIcon, ConstraintLayout contentLayout, TextView titleText,
      ImageView closeIcon, ImageView lockIcon, TextView priceText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockIcon = unlockIcon;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.lockIcon = lockIcon;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }

  /**
   * Callers with no custom binding component use this form, which applies whatever component was
   * registered as the default with DataBindingUtil.
   */
  @NonNull
  public static DialogTheatreUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheatreUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_theatre_unlock. When attachToRoot is true and root is non-null, the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogTheatreUnlockBinding>inflateInternal(inflater, R.layout.dialog_theatre_unlock, root, attachToRoot, component);
  }
}
