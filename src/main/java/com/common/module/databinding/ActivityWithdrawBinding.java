/*
 * Abstract binding that exposes ten views of a screen as public final fields: three image views,
 * two text views, three linear layouts, a RecyclerView and a TabLayout. The subclass constructor
 * supplies them in parameter order, which differs from their slot order in the mapped view array.
 * Each field is assigned exactly once, before any binding pass.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final ImageView accountDel;

  public final ImageView exchangeRecord;

  public final TextView textView11;

  public final LinearLayout wxLayout;

  public final LinearLayout zfbLayout;

  public final TextView textView3;

  public final RecyclerView recyclerView;

  public final LinearLayout contentLayout;

  public final TabLayout tabLayout;

  /**
   * The subclass passes views by position. Reordering parameters here without reordering its casts
   * would silently swap views of the same type, since the three ImageView parameters cannot be
   * told apart by type.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView accountDel, ImageView exchangeRecord, TextView textView11,
      LinearLayout wxLayout, LinearLayout zfbLayout, TextView textView3, RecyclerView recyclerView,
      LinearLayout contentLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.accountDel = accountDel;
    this.exchangeRecord = exchangeRecord;
    this.textView11 = textView11;
    this.wxLayout = wxLayout;
    this.zfbLayout = zfbLayout;
    this.textView3 = textView3;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
  }
}
