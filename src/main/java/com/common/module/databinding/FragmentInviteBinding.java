/*
 * Declares the invite screen's views plus two bindable values, an InviteFragment and an
 * InviteData, for a subclass to bind. The constructor takes seventeen views. Four of the numbered
 * fields are second names for views that are also held under descriptive names, so each such pair
 * refers to a single view object. Both setters are abstract, and the getters return whatever was
 * last stored.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.InviteData;
import com.common.module.ui.fragment.main.InviteFragment;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.GradientView;
import com.common.module.ui.view.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteBinding extends ViewDataBinding {

  /**
   * Null until setFragment runs or the field is assigned directly. A direct assignment skips any
   * rebind the subclass would request.
   */
  @Bindable
  public InviteFragment mFragment;

  /**
   * Holds the data shown on the screen. Like mFragment, it is public, so writing it directly
   * bypasses setInviteData.
   */
  @Bindable
  public InviteData mInviteData;

  public final LinearLayoutCompat containerLayout;

  public final GradientView gradientBanner;

  public final LinearLayout layoutInvite;

  public final RoundedImageView avatarImageView;

  public final ImageView iconView;

  public final RecyclerView recyclerView;

  public final TextView countTextView;

  public final ImageView shareIconView;

  public final TextView codeTextView;

  public final EmptyView emptyView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView ruleTextView;

  public final LinearLayoutCompat layoutBottom;

  public final TextView rewardTextView;

  /**
   * Unlike the other layouts' bases, this one receives the root ConstraintLayout as a constructor
   * argument.
   */
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final TextView textView;

  /**
   * The four numbered fields from here on have no parameters of their own and are filled from
   * other arguments in the constructor.
   */
  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView9;

  public final TextView textView91;

  /**
   * The seventeen parameters feed twenty-one view fields, so changing one parameter also changes
   * the alias that copies it.
   */
  public FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, GradientView gradientBanner, LinearLayout layoutInvite,
      RoundedImageView avatarImageView, ImageView iconView, RecyclerView recyclerView,
      TextView countTextView, ImageView shareIconView, TextView codeTextView, EmptyView emptyView,
      SmartRefreshLayout refreshLayout, TextView ruleTextView, LinearLayoutCompat layoutBottom,
      TextView rewardTextView, ConstraintLayout rootLayout, CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.gradientBanner = gradientBanner;
    this.layoutInvite = layoutInvite;
    this.avatarImageView = avatarImageView;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.countTextView = countTextView;
    this.shareIconView = shareIconView;
    this.codeTextView = codeTextView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.ruleTextView = ruleTextView;
    this.layoutBottom = layoutBottom;
    this.rewardTextView = rewardTextView;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.textView = textView;
    // From here on, each numbered field holds the same object as an earlier field: textView4 is
    // countTextView, textView5 is rewardTextView, textView9 is codeTextView and textView91 is
    // ruleTextView.
    this.textView4 = countTextView;
    this.textView5 = rewardTextView;
    this.textView9 = codeTextView;
    this.textView91 = ruleTextView;
  }

  /**
   * Implemented by the subclass, which stores the fragment. Null is accepted by the annotation.
   */
  public abstract void setFragment(@Nullable InviteFragment fragment);

  public InviteFragment getFragment() {
      return mFragment;
  }

  /**
   * Implemented by the subclass. A null InviteData is accepted by the annotation.
   */
  public abstract void setInviteData(@Nullable InviteData inviteData);

  public InviteData getInviteData() {
      return mInviteData;
  }
}
