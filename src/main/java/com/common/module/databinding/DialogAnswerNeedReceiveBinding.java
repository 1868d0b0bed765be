/*
 * Abstract binding for a dialog with a frame container, three guidelines, a hint text and an icon
 * row, plus two variables: a prompt string and a countdown in seconds. The countdown setter is
 * abstract so the subclass can flag the change and rebind. The prompt has its field here, but its
 * setter exists only in the subclass.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnswerNeedReceiveBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final TextView hintText;

  public final LinearLayout iconLayout;

  public final Guideline recyclerGuide;

  public String mPrompt;

  /**
   * Nullable. The subclass unboxes null to 0 and treats that as not counting down.
   */
  public Integer mCountdownSeconds;

  public DialogAnswerNeedReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Guideline guideline4, Guideline guideline5,
      TextView hintText, LinearLayout iconLayout, Guideline recyclerGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.hintText = hintText;
    this.iconLayout = iconLayout;
    this.recyclerGuide = recyclerGuide;
  }

  public abstract void setCountdownSeconds(Integer countdownSeconds);

  public Integer getCountdownSeconds() {
    return mCountdownSeconds;
  }
}
