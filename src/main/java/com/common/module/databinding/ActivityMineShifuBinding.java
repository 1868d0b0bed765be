/*
 * Abstract binding for the mentor screen. It keeps fifteen layout views as final fields, plus two
 * bound variables: the mentor data and the activity. The constructor takes the views in a fixed
 * parameter order and stores each one. A concrete subclass must implement setMentorData and
 * setActivity, and the getters return the stored fields as they are.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.MentorData;
import com.common.module.ui.activity.MineShifuActivity;
import com.common.module.ui.view.RoundedImageView;

public abstract class ActivityMineShifuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView buttonText;

  /**
   * Null until a subclass setter assigns it; getMentorData returns it directly.
   */
  public MentorData mMentorData;

  /**
   * Null until setActivity stores a value; getActivity returns it without any check.
   */
  public MineShifuActivity mActivity;

  public ActivityMineShifuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, RoundedImageView avatarImage, TextView nameText,
      ImageView iconImage, TextView titleText, TextView subtitleText, RecyclerView listView,
      ImageView arrowImage, TextView countText, TextView labelText,
      LinearLayoutCompat footerLayout, TextView valueText, TextView descText, TextView actionText,
      TextView buttonText) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.labelText = labelText;
    this.footerLayout = footerLayout;
    this.valueText = valueText;
    this.descText = descText;
    this.actionText = actionText;
    this.buttonText = buttonText;
  }

  /**
   * Abstract, so each subclass decides how storing the data triggers a rebind.
   */
  public abstract void setMentorData(@Nullable MentorData mentorData);

  @Nullable
  public MentorData getMentorData() {
    return mMentorData;
  }

  public abstract void setActivity(@Nullable MineShifuActivity activity);

  public MineShifuActivity getActivity() {
      return mActivity;
  }
}
