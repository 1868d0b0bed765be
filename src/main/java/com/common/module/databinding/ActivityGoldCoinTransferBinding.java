/*
 * Exposes the views of a transfer form and one bindable string, amount. The subclass supplies the
 * views and implements setAmount, so that a new value schedules an update of the balance text.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityGoldCoinTransferBinding extends ViewDataBinding {
  public final EditText addressInput;

  public final EditText amountInput;

  public final TextView balanceText;

  public final Button cancelButton;

  public final Button confirmButton;

  public final ImageView iconImage;

  public final TextView amountLabelText;

  public final TextView addressLabelText;

  public final MaterialToolbar toolbar;

  /**
   * Last value passed to setAmount; getAmount returns it as stored, null until the first call.
   */
  public String mAmount;

  /**
   * Argument order differs from field order; the subclass passes the views in exactly this
   * sequence, so balanceText must come third. Swapping two views of the same type would still
   * compile but bind the wrong view.
   */
  public ActivityGoldCoinTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountLabelText, EditText amountInput, TextView balanceText, ImageView iconImage,
      Button confirmButton, Button cancelButton, MaterialToolbar toolbar, EditText addressInput,
      TextView addressLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLabelText = amountLabelText;
    this.amountInput = amountInput;
    this.balanceText = balanceText;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
    this.addressInput = addressInput;
    this.addressLabelText = addressLabelText;
  }

  public abstract void setAmount(String amount);

  public String getAmount() {
      return mAmount;
  }
}
