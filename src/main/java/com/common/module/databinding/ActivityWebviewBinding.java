/*
 * Abstract binding that exposes a layout's MaterialToolbar and WebView as public final fields,
 * assigned once in the constructor after ViewDataBinding is set up with the binding component,
 * root view and local field count.
 */
package com.common.module.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final MaterialToolbar toolbar;

  public final WebView webView;

  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }
}
