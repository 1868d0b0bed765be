/*
 * Holds the main screen's bottom navigation view and its ViewPager2 page container, which the
 * subclass passes in.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.common.module.ui.view.CustomBottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final CustomBottomNavigationView bottomNavigation;

  public final ViewPager2 viewPager;

  /**
   * Takes the navigation view before the pager, in the same order as the fields.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomNavigationView bottomNavigation, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }
}
