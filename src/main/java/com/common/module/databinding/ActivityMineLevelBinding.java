/*
 * Abstract binding for the level screen. It holds the layout's views as final fields together with
 * two bound variables, the activity and the level data. A subclass supplies the views through the
 * constructor in parameter order and implements the two setters; the getters return whatever those
 * setters last stored.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.NewLevelCenterData;
import com.common.module.ui.activity.MineLevelActivity;
import com.common.module.ui.view.RoundedImageView;

public abstract class ActivityMineLevelBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ConstraintLayout benefitsBackground;

  @NonNull
  public final LinearLayoutCompat squareBackground;

  @NonNull
  public final ImageView pageBackground;

  @NonNull
  public final ImageView levelIconImage;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView levelNameText;

  @NonNull
  public final ImageView levelBadgeImage;

  @NonNull
  public final RecyclerView progressList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline guideline;

  /**
   * Written by the subclass's setActivity and read when the back button is tapped; it is null
   * until set.
   */
  public MineLevelActivity mActivity;

  /**
   * Written by setLevelData; all the screen's text and images are derived from it when bindings
   * run.
   */
  public NewLevelCenterData mLevelData;

  public ActivityMineLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, ConstraintLayout benefitsBackground,
      LinearLayoutCompat squareBackground, ImageView pageBackground, ImageView levelIconImage,
      RecyclerView benefitsList, TextView levelNameText, ImageView levelBadgeImage,
      RecyclerView progressList, TextView titleText, TextView nicknameText,
      ConstraintLayout headerLayout, TextView subtitleText, Guideline guideline) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.benefitsBackground = benefitsBackground;
    this.squareBackground = squareBackground;
    this.pageBackground = pageBackground;
    this.levelIconImage = levelIconImage;
    this.benefitsList = benefitsList;
    this.levelNameText = levelNameText;
    this.levelBadgeImage = levelBadgeImage;
    this.progressList = progressList;
    this.titleText = titleText;
    this.nicknameText = nicknameText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
  }

  /**
   * The implementation stores the value in mActivity and schedules a rebind, but that rebind
   * changes no view.
   */
  public abstract void setActivity(@Nullable MineLevelActivity activity);

  public MineLevelActivity getActivity() {
      return mActivity;
  }

  /**
   * The implementation stores into mLevelData and marks the data dirty, so the next binding pass
   * rewrites every data view.
   */
  public abstract void setLevelData(@Nullable NewLevelCenterData levelData);

  public NewLevelCenterData getLevelData() {
      return mLevelData;
  }
}
