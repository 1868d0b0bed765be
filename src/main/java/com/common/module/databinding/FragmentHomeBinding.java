/*
 * Gives the home screen's subclass binding a fixed set of typed view references and one bindable
 * fragment slot. The subclass passes every view to the constructor in parameter order. Its
 * setFragment stores the fragment and requests a rebind, and getFragment returns the last value
 * stored.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.ui.fragment.main.HomeFragment;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.GradientView;

/**
 * Holds the home layout's twenty-eight views and the HomeFragment that handles clicks. The views are
 * assigned once in the constructor.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  /**
   * Public and writable. Assigning it directly skips setFragment, although a later click still
   * reads it.
   */
  @Bindable
  public HomeFragment mFragment;

  public final LinearLayoutCompat containerLayout;

  public final CardView cardTop;

  public final RecyclerView recyclerView;

  /**
   * This one and noticeGradientBg are both GradientView, a custom view type, so the casts that
   * feed them must match that class.
   */
  public final GradientView gradientBanner;

  public final EmptyView emptyView;

  public final LinearLayout footerLayout;

  public final GradientView noticeGradientBg;

  public final TextView noticeTextView;

  public final CardView cardBottom;

  public final RecyclerView recyclerBottom;

  public final TextView titleTextView;

  public final LinearLayout noticeRouteBtn;

  public final LinearLayout rechargeRouteBtn;

  public final LinearLayout onlineService;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  public final View headerView;

  public final ImageView headerImageView;

  public final LinearLayoutCompat onlineLayout;

  public final CardView cardOnline;

  public final ImageView onlineIconView;

  public final ImageView videoTutorialIconView;

  public final LinearLayout checkInProgressFg;

  /**
   * Also a plain View. It sits beside checkInProgressFg, which is a LinearLayout.
   */
  public final View checkInProgressBg;

  public final TextView checkInButton;

  public final ImageView newUserActivity;

  public final FrameLayout newUserActivityBox;

  public final ProgressBar checkInLoading;

  public final ProgressBar appListLoading;

  public final TextView subtitleView;

  /**
   * The views arrive in a fixed order, and several neighbours share a type (three CardViews, two
   * RecyclerViews, two ProgressBars). A swapped argument would therefore compile and silently bind
   * the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, CardView cardTop, RecyclerView recyclerView,
      GradientView gradientBanner, EmptyView emptyView, LinearLayout footerLayout,
      GradientView noticeGradientBg, TextView noticeTextView, CardView cardBottom,
      RecyclerView recyclerBottom, TextView titleTextView, LinearLayout noticeRouteBtn,
      LinearLayout rechargeRouteBtn, LinearLayout onlineService, View headerView,
      ImageView headerImageView, LinearLayoutCompat onlineLayout, CardView cardOnline,
      ImageView onlineIconView, ImageView videoTutorialIconView,
      LinearLayout checkInProgressFg, View checkInProgressBg, TextView checkInButton,
      ImageView newUserActivity, FrameLayout newUserActivityBox, ProgressBar checkInLoading,
      ProgressBar appListLoading, TextView subtitleView) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.cardTop = cardTop;
    this.recyclerView = recyclerView;
    this.gradientBanner = gradientBanner;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.noticeGradientBg = noticeGradientBg;
    this.noticeTextView = noticeTextView;
    this.cardBottom = cardBottom;
    this.recyclerBottom = recyclerBottom;
    this.titleTextView = titleTextView;
    this.noticeRouteBtn = noticeRouteBtn;
    this.rechargeRouteBtn = rechargeRouteBtn;
    this.onlineService = onlineService;
    this.headerView = headerView;
    this.headerImageView = headerImageView;
    this.onlineLayout = onlineLayout;
    this.cardOnline = cardOnline;
    this.onlineIconView = onlineIconView;
    this.videoTutorialIconView = videoTutorialIconView;
    this.checkInProgressFg = checkInProgressFg;
    this.checkInProgressBg = checkInProgressBg;
    this.checkInButton = checkInButton;
    this.newUserActivity = newUserActivity;
    this.newUserActivityBox = newUserActivityBox;
    this.checkInLoading = checkInLoading;
    this.appListLoading = appListLoading;
    this.subtitleView = subtitleView;
  }

  /**
   * Null is accepted. Clicks are then ignored until a fragment is set.
   */
  public abstract void setFragment(@Nullable HomeFragment fragment);

  /**
   * Returns null until a fragment has been set or assigned.
   */
  public HomeFragment getFragment() {
      return mFragment;
  }
}
