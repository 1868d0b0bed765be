/*
 * Exposes the views of the theatre-unlock error dialog and the click listener bound to it, and
 * inflates that layout through the Data Binding library. The listener lives in mClickListener and
 * is set through the abstract setClickListener, whose implementation decides when the button
 * receives it. getClickListener only reads the field.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogTheatreUnlockErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * This field is normally written by setClickListener. Assigning it directly marks nothing dirty,
   * so the confirm button picks up the new value only on a later full rebind.
   */
  public View.OnClickListener mClickListener;

  public DialogTheatreUnlockErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogTheatreUnlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheatreUnlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_theatre_unlock_error with the given component.
    return ViewDataBinding.<DialogTheatreUnlockErrorBinding>inflateInternal(inflater, R.layout.dialog_theatre_unlock_error, root, attachToRoot, component);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
