/*
 * Exposes the views of an invite poster screen plus three bindable values: the activity that
 * receives clicks, a share-buttons flag and the poster data. The subclass supplies the views and
 * implements the three setters so that each one stores its value and schedules a rebind. It then
 * reads these fields when binding text, images, visibility and clicks.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.main.response.PosterData;
import com.common.module.ui.activity.InvitePosterActivity;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ActivityInvitePosterBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView pageBackground;

  public final TextView posterTitleText;

  public final ImageView posterBackground;

  public final ConstraintLayout posterRootLayout;

  public final LinearLayoutCompat panelLayout;

  public final FlexboxLayout tagsLayout;

  public final TextView inviteCodeText;

  public final TextView userCodeText;

  public final ImageView userCodeBackground;

  public final ImageView userCodeImage;

  /**
   * The subclass reads this at click time; while it is null, clicks do nothing.
   */
  public InvitePosterActivity mActivity;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false.
   */
  public Boolean mShowShareButtons;

  /**
   * Source of every image address, the user code and the share link; while it is null, those views
   * are bound to null values.
   */
  public PosterData.Poster mPoster;

  /**
   * Argument order differs from field order: panelLayout comes first and inviteCodeText last, and
   * the subclass must follow this list exactly.
   */
  public ActivityInvitePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat panelLayout, Guideline guideline, ImageView pageBackground,
      TextView userCodeText, ImageView userCodeBackground, ImageView userCodeImage,
      TextView posterTitleText, ImageView posterBackground, ConstraintLayout posterRootLayout,
      FlexboxLayout tagsLayout, TextView inviteCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.pageBackground = pageBackground;
    this.posterTitleText = posterTitleText;
    this.posterBackground = posterBackground;
    this.posterRootLayout = posterRootLayout;
    this.panelLayout = panelLayout;
    this.tagsLayout = tagsLayout;
    this.inviteCodeText = inviteCodeText;
    this.userCodeText = userCodeText;
    this.userCodeBackground = userCodeBackground;
    this.userCodeImage = userCodeImage;
  }

  public abstract void setActivity(InvitePosterActivity activity);

  public InvitePosterActivity getActivity() {
      return mActivity;
  }

  public abstract void setShowShareButtons(Boolean showShareButtons);

  public Boolean getShowShareButtons() {
      return mShowShareButtons;
  }

  public abstract void setPoster(PosterData.Poster poster);

  public PosterData.Poster getPoster() {
      return mPoster;
  }
}
