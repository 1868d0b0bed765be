/*
 * Base binding for a level-upgrade progress row: it stores the container, background and
 * progress-text views handed in by the subclass and declares two bindable inputs, a progress item
 * and a background color string, whose setters the subclass implements.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLevelUpgradeRuleBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat backgroundLayout;
    @NonNull
    public final android.widget.TextView progressTextView;
    // variables
    @Bindable
    public com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem mProgressItem;
    @Bindable
    public String mBackgroundColor;

    // methods
    public abstract void setProgressItem(@Nullable com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem ProgressItem);
    public abstract void setBackgroundColor(@Nullable String BackgroundColor);

    /**
     * Both getters return the stored inputs, which are null until their setters run.
     */
    public com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem getProgressItem() {
        return mProgressItem;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * The three views are assigned only here and are final, so they cannot change for the
     * binding's lifetime.
     */
    public ItemLevelUpgradeRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.LinearLayoutCompat backgroundLayout
        , android.widget.TextView progressTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backgroundLayout = backgroundLayout;
        this.progressTextView = progressTextView;
    }
}
