/*
 * Holds the layout's video player view in a public final field, set once by a subclass constructor
 * after ViewDataBinding receives the binding component, root view and local field count.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }
}
