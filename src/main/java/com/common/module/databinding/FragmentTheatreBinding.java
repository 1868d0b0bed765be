/*
 * Holds typed references to eleven views of one layout: an app bar, several containers, a loading
 * indicator, a pager with its tab strip, and a search row with its title. The concrete subclass
 * passes the views to the constructor from its bindings array. The constructor takes them in an
 * order different from the field declarations.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentTheatreBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.widget.LinearLayout tabContainer;
    @NonNull
    public final android.widget.TextView searchTitle;
    /**
     * Views are matched by position only. Swapping two parameters of the same type, such as the
     * two ConstraintLayouts or the two TextViews, would still compile but would bind the wrong
     * views.
     */
    public FragmentTheatreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer
        , android.widget.TextView titleText
        , androidx.core.widget.ContentLoadingProgressBar loadingProgress
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.widget.TextView searchTitle
        , android.widget.EditText searchInput
        , android.widget.ImageView searchIcon
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.LinearLayout tabContainer
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
    ) {
        // The local field count is passed straight through and is 0 in the subclass, so no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.rootContainer = rootContainer;
        this.loadingProgress = loadingProgress;
        this.viewPager = viewPager;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.searchTitle = searchTitle;
        this.contentContainer = contentContainer;
    }
}
