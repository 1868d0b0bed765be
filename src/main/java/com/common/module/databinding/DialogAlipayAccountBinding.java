/*
 * Abstract binding for an account-entry dialog with two EditTexts, a clear icon and a submit row,
 * each exposed as a public final field. The static inflate methods are its entry points. The
 * three-argument form supplies DataBindingUtil's default component and delegates to the
 * four-argument form. That form inflates R.layout.dialog_alipay_account through
 * ViewDataBinding.inflateInternal and returns the binding created for it.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogAlipayAccountBinding extends ViewDataBinding {
  public final EditText account;

  public final LinearLayout accountLayout;

  public final ImageView clear;

  public final EditText name;

  public final LinearLayout nameLayout;

  public final LinearLayout submitCta;

  public DialogAlipayAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, LinearLayout accountLayout, ImageView clear, EditText name,
      LinearLayout nameLayout, LinearLayout submitCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountLayout = accountLayout;
    this.clear = clear;
    this.name = name;
    this.nameLayout = nameLayout;
    this.submitCta = submitCta;
  }

  public static DialogAlipayAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the inflated
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAlipayAccountBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // The result is typed as this abstract class. The concrete instance is whatever binding the
    // data binding mapper creates for this layout id.
    return ViewDataBinding.<DialogAlipayAccountBinding>inflateInternal(inflater, R.layout.dialog_alipay_account, root, attachToRoot, bindingComponent);
  }
}
