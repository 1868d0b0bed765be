/*
 * Holds references to the views of a login form, among them phone, password, captcha, invite and
 * nickname inputs, icons and agreement texts. The subclass finds each view and passes it in, and
 * this class only stores them. No bindable variables are declared, so nothing here changes after
 * construction.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final LinearLayout agreementLayout;

  public final TextView agreementText;

  public final LinearLayout bottomLayout;

  public final LinearLayout captchaLayout;

  public final EditText captchaInput;

  public final ImageView closeIcon;

  public final LinearLayout codeLayout;

  public final ImageView qqIcon;

  public final ImageView clearIcon;

  public final TextView forgotPasswordText;

  /**
   * formContainer is the only ConstraintLayout field; the root view is not stored here but in the
   * subclass.
   */
  public final ConstraintLayout formContainer;

  public final ImageView eyeIcon;

  public final EditText inviteInput;

  public final LinearLayout inviteLayout;

  /**
   * A TextView, not a Button, so any click handling has to be attached to it directly.
   */
  public final TextView loginButtonText;

  public final ImageView wechatIcon;

  public final EditText nicknameInput;

  public final LinearLayout passwordLayout;

  public final EditText passwordInput;

  public final LinearLayout phoneLayout;

  public final EditText phoneInput;

  public final TextView privacyText;

  public final TextView registerText;

  public final TextView sendCodeText;

  public final TextView serviceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final LinearLayout thirdPartyLayout;

  /**
   * Parameters follow a different order from the fields, so a caller must match this list exactly.
   * The subclass fills it from binding slots, starting with titleText from slot 25 and ending with
   * bottomLayout from slot 20. Many parameters share a type, such as the LinearLayouts, EditTexts
   * and TextViews, so two swapped views would still compile but bind the wrong view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout phoneLayout, LinearLayout passwordLayout,
      LinearLayout codeLayout, LinearLayout agreementLayout, ImageView closeIcon, ImageView wechatIcon,
      ImageView qqIcon, TextView sendCodeText, TextView forgotPasswordText,
      LinearLayout thirdPartyLayout, ConstraintLayout formContainer, EditText phoneInput,
      EditText passwordInput, TextView loginButtonText, TextView registerText, ImageView eyeIcon,
      TextView agreementText, ImageView clearIcon, TextView privacyText, TextView serviceText,
      LinearLayout captchaLayout, EditText captchaInput, LinearLayout inviteLayout,
      EditText inviteInput, EditText nicknameInput, LinearLayout bottomLayout) {
    // localFieldCount is passed through unchanged; the subclass passes 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.codeLayout = codeLayout;
    this.agreementLayout = agreementLayout;
    this.closeIcon = closeIcon;
    this.wechatIcon = wechatIcon;
    this.qqIcon = qqIcon;
    this.sendCodeText = sendCodeText;
    this.forgotPasswordText = forgotPasswordText;
    this.thirdPartyLayout = thirdPartyLayout;
    this.formContainer = formContainer;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.loginButtonText = loginButtonText;
    this.registerText = registerText;
    this.eyeIcon = eyeIcon;
    this.agreementText = agreementText;
    this.clearIcon = clearIcon;
    this.privacyText = privacyText;
    this.serviceText = serviceText;
    this.captchaLayout = captchaLayout;
    this.captchaInput = captchaInput;
    this.inviteLayout = inviteLayout;
    this.inviteInput = inviteInput;
    this.nicknameInput = nicknameInput;
    this.bottomLayout = bottomLayout;
  }
}
