/*
 * Abstract binding for a dialog with a frame container, guidelines, an icon, a text row and a user
 * text view, each exposed as a public final field. It also holds three variables, two strings and
 * a countdown. Their setters are abstract so a subclass decides how changes are flagged and
 * rebound, and the getters return the stored fields directly.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnswerReceiveBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final ImageView icon2;

  public final LinearLayout iconLayout;

  /**
   * Here the root ConstraintLayout is a constructor-supplied field of the abstract class, unlike
   * DialogAnswerNeedReceiveBindingImpl, which keeps its root in the subclass.
   */
  public final ConstraintLayout rootLayout;

  public final LinearLayout textLayout;

  public final TextView user1;

  public final Guideline vGuid;

  public final TextView messageText;

  public String mFirstText;

  public String mSecondText;

  /**
   * Nullable boxed value. getCountdownSeconds returns null until a subclass setter stores one.
   */
  public Integer mCountdownSeconds;

  public DialogAnswerReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline4, Guideline guideline5, ImageView icon2,
      LinearLayout iconLayout, ConstraintLayout rootLayout, LinearLayout textLayout, TextView user1,
      Guideline vGuid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.icon2 = icon2;
    this.iconLayout = iconLayout;
    this.rootLayout = rootLayout;
    this.textLayout = textLayout;
    this.user1 = user1;
    this.vGuid = vGuid;
    // messageText is not a separate view. It refers to the same TextView as user1, so changes
    // through either field affect that one view.
    this.messageText = user1;
  }

  public abstract void setFirstText(String firstText);

  public String getFirstText() {
      return mFirstText;
  }

  public abstract void setSecondText(String secondText);

  public String getSecondText() {
      return mSecondText;
  }

  public abstract void setCountdownSeconds(Integer countdownSeconds);

  public Integer getCountdownSeconds() {
    return mCountdownSeconds;
  }
}
