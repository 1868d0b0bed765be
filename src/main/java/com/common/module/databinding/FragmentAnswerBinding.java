/*
 * Declares typed view references and three bound variables for the answer screen: a question, a
 * text string and an AnswerFragment. The constructor stores the views passed by a concrete
 * binding. The variables start null and are changed through the abstract setters, whose
 * implementations decide when views refresh, while the getters return the fields as they currently
 * stand.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.old.QuestionListResponseBean;
import com.common.module.ui.fragment.main.AnswerFragment;
import com.common.module.ui.view.GradientView;

public abstract class FragmentAnswerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final GradientView gradientView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayoutCompat optionOneLayout;

  @NonNull
  public final LinearLayoutCompat optionTwoLayout;

  @NonNull
  public final LinearLayoutCompat optionThreeLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar appListLoading;

  @NonNull
  public final ImageView bannerImg;

  /**
   * These fields are public and writable. Assigning them directly bypasses the setters, so any
   * work a setter performs on change is skipped.
   */
  public QuestionListResponseBean.Questions mQuestion;

  public String mText;

  public AnswerFragment mFragment;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged. The fifteen views are stored in
   * parameter order, and several share a type, so the arguments must be supplied in exactly this
   * order.
   */
  public FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CardView cardView, TextView titleText, TextView subtitleText,
      GradientView gradientView, RelativeLayout contentLayout, ImageView avatarImage,
      ImageView iconImage, LinearLayoutCompat optionOneLayout, LinearLayoutCompat optionTwoLayout,
      LinearLayoutCompat optionThreeLayout, TextView scoreText, TextView countText,
      ProgressBar appListLoading, ImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.gradientView = gradientView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.optionOneLayout = optionOneLayout;
    this.optionTwoLayout = optionTwoLayout;
    this.optionThreeLayout = optionThreeLayout;
    this.scoreText = scoreText;
    this.countText = countText;
    this.appListLoading = appListLoading;
    this.bannerImg = bannerImg;
  }

  /**
   * The implementation must store the value in mQuestion for getQuestion to return it.
   */
  public abstract void setQuestion(@Nullable QuestionListResponseBean.Questions question);

  public QuestionListResponseBean.Questions getQuestion() {
      return mQuestion;
  }

  /**
   * The annotation allows null text; getText reflects the value only once the implementation has
   * stored it in mText.
   */
  public abstract void setText(@Nullable String text);

  public String getText() {
      return mText;
  }

  /**
   * The annotation allows a null fragment, in which case getFragment then returns null as well.
   */
  public abstract void setFragment(@Nullable AnswerFragment fragment);

  public AnswerFragment getFragment() {
      return mFragment;
  }
}
