/*
 * Holds typed references to the verification dialog's views, including the code input and its
 * containers, and inflates that layout through the Data Binding library. Both inflate overloads
 * end in ViewDataBinding.inflateInternal, which creates the concrete binding. That binding passes
 * the located views to the constructor, which keeps them in final fields.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView submitText;

  /**
   * Each view is assigned to the field in the same position. codeContainer and buttonContainer are
   * both LinearLayout, so swapping those two arguments would compile and silently mislabel the
   * views.
   */
  public DialogVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, EditText codeInput, LinearLayout codeContainer,
      ImageView closeIcon, LinearLayout buttonContainer, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.codeInput = codeInput;
    this.codeContainer = codeContainer;
    this.closeIcon = closeIcon;
    this.buttonContainer = buttonContainer;
    this.submitText = submitText;
  }

  /**
   * Applies whichever component was set as the default in DataBindingUtil.
   */
  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_verification. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogVerificationBinding>inflateInternal(inflater, R.layout.dialog_verification, root, attachToRoot, component);
  }
}
