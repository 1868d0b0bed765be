/*
 * Declares the chat screen's views and its single bindable value, a ChatPageData, for a subclass
 * to bind. The constructor receives every view from the subclass and keeps each one in a final
 * field. setPageData is left to the subclass, which stores the value and schedules a rebind, and
 * getPageData returns whatever was last stored.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.ChatPageData;

public abstract class FragmentChatBinding extends ViewDataBinding {

  /**
   * Writing this field directly bypasses setPageData, so no rebind is requested and the views keep
   * their old values.
   */
  @Bindable
  public ChatPageData mPageData;

  public final LinearLayoutCompat containerLayout;

  public final ImageView courseImageView;

  public final ImageView liveImageView;

  public final ImageView benefitImageView;

  public final ImageView customerImageView;

  public final LinearLayoutCompat headerLayout;

  public final RecyclerView chatRecyclerView;

  public final ImageView closeImageView;

  public final LinearLayoutCompat bottomLayout;

  public final LinearLayoutCompat menuLayout;

  public final LinearLayoutCompat noticeLayout;

  public final TextView groupNameView;

  public final TextView titleTextView;

  public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, ImageView courseImageView, ImageView liveImageView,
      ImageView benefitImageView, ImageView customerImageView, LinearLayoutCompat headerLayout,
      RecyclerView chatRecyclerView, ImageView closeImageView, LinearLayoutCompat bottomLayout,
      LinearLayoutCompat menuLayout, LinearLayoutCompat noticeLayout, TextView groupNameView,
      TextView titleTextView) {
    // The subclass passes 0 for the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.courseImageView = courseImageView;
    this.liveImageView = liveImageView;
    this.benefitImageView = benefitImageView;
    this.customerImageView = customerImageView;
    this.headerLayout = headerLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.closeImageView = closeImageView;
    this.bottomLayout = bottomLayout;
    this.menuLayout = menuLayout;
    this.noticeLayout = noticeLayout;
    this.groupNameView = groupNameView;
    this.titleTextView = titleTextView;
  }

  /**
   * Null is accepted. The implementation then binds null text and null image sources.
   */
  public abstract void setPageData(@Nullable ChatPageData pageData);

  /**
   * Returns null until a value has been set.
   */
  public ChatPageData getPageData() {
      return mPageData;
  }
}
