/*
 * Exposes six views of R.layout.fragment_withdraw_records as final fields, set once by the
 * constructor that a lookup subclass calls, and offers two inflate methods. Both inflate methods
 * go through ViewDataBinding.inflateInternal, which inflates the layout and returns the binding
 * built for it. The three-argument form passes the default component from DataBindingUtil.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentWithdrawRecordsBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView;

  public final android.widget.TextView titleText;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  public final android.widget.TextView emptyText;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentWithdrawRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView imageView,
      android.widget.TextView titleText, androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView emptyText,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  public static FragmentWithdrawRecordsBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the DataBindingComponent used for binding adapters instead of the default
   * one.
   */
  public static FragmentWithdrawRecordsBinding inflate(
      android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordsBinding>inflateInternal(inflater, com.common.module.R.layout.fragment_withdraw_records, root, attachToRoot, component);
  }
}
