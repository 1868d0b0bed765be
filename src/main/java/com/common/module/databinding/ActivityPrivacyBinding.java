/*
 * Abstract binding base for a screen with a web view, a toolbar and a linear progress indicator;
 * it keeps the three view references and hands the component, root and local field count to
 * ViewDataBinding.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivityPrivacyBinding extends androidx.databinding.ViewDataBinding {

    public final android.webkit.WebView webView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;

    public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.toolbar = toolbar;
        this.progressIndicator = progressIndicator;
    }

}
