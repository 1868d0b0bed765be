/*
 * Abstract binding base for a tabbed screen with eleven view references, including an app bar, a
 * tab layout with a ViewPager2 pager, a search field, a cover image, a loading bar and an
 * empty-state layout. It declares no variables, and the constructor stores each view after
 * ViewDataBinding is set up with the component, root and local field count.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivityTheatreBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView titleView;
    public final androidx.core.widget.ContentLoadingProgressBar loadingBar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final android.widget.TextView tabTitleView;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView coverImage;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.LinearLayout emptyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * Parameter order decides which bindings slot each field gets in ActivityTheatreBindingImpl,
     * so reordering it here needs the matching change to the cast list there.
     */
    public ActivityTheatreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleView
        , androidx.core.widget.ContentLoadingProgressBar loadingBar
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.TextView tabTitleView
        , android.widget.EditText searchInput
        , android.widget.ImageView coverImage
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.loadingBar = loadingBar;
        this.viewPager = viewPager;
        this.tabTitleView = tabTitleView;
        this.searchInput = searchInput;
        this.coverImage = coverImage;
        this.tabLayout = tabLayout;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
    }

}
