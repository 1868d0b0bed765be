/*
 * Abstract binding for a screen with a tab strip, a pull-to-refresh list, an empty-state view and
 * a background image, each exposed as a public final field fixed at construction. It also carries
 * two layout variables, a VideoTypeData and the owning VideoTutorialActivity. Their setters are
 * left abstract so the subclass can mark the binding dirty and request a rebind, while the getters
 * just return the stored fields.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.VideoTypeData;
import com.common.module.ui.activity.VideoTutorialActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVideoTutorialBinding extends ViewDataBinding {
  public final TextView backTextView;

  public final ImageView bgImage;

  public final SmartRefreshLayout refreshLayout;

  public final TabLayout tabLayout;

  public final TextView textView11;

  public final RecyclerView videoRecycler;

  public final com.common.module.ui.view.EmptyView emptyView;

  /**
   * Read by the subclass's executeBindings to pick the background image URL. While this is null,
   * the URL passed on is null.
   */
  public VideoTypeData mVideoType;

  /**
   * Target of the back-button click. A click does nothing while this is null.
   */
  public VideoTutorialActivity mActivity;

  public ActivityVideoTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTextView, ImageView bgImage, SmartRefreshLayout refreshLayout,
      TabLayout tabLayout, TextView textView11, RecyclerView videoRecycler,
      com.common.module.ui.view.EmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTextView = backTextView;
    this.bgImage = bgImage;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textView11 = textView11;
    this.videoRecycler = videoRecycler;
    this.emptyView = emptyView;
  }

  public abstract void setVideoType(VideoTypeData videoType);

  public VideoTypeData getVideoType() {
      return mVideoType;
  }

  public abstract void setActivity(VideoTutorialActivity activity);

  public VideoTutorialActivity getActivity() {
      return mActivity;
  }
}
