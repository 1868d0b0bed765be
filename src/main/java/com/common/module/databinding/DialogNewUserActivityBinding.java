/*
 * Declares the typed surface of the dialog_new_user_activity binding. A subclass constructor hands
 * in six laid-out views, and the class holds five variables: button, title, rule and subtitle
 * texts plus a NewUserActivityData object, each with an abstract setter. Each getter returns its
 * protected field as it stands, so it returns null until something assigns it. Instances come from
 * the static inflate methods, which route through ViewDataBinding.inflateInternal with the default
 * binding component or a given one.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.main.response.NewUserActivityData;

public abstract class DialogNewUserActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView btnWithdraw;
    @NonNull
    public final android.widget.ImageView btnGet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activityList;
    @NonNull
    public final android.widget.TextView toWithdraw;

    @Nullable
    protected String mButtonText;
    @Nullable
    protected String mTitleText;
    @Nullable
    protected String mRuleText;
    @Nullable
    protected NewUserActivityData mUserData;
    @Nullable
    protected String mSubtitleText;

    /**
     * The view arguments must arrive in the order the fields are declared. Swapping two of the
     * same type, such as btnWithdraw and btnGet, would still compile but point each field at the
     * other view.
     */
    public DialogNewUserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView btnWithdraw
        , android.widget.ImageView btnGet
        , androidx.recyclerview.widget.RecyclerView activityList
        , android.widget.TextView toWithdraw
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.btnWithdraw = btnWithdraw;
        this.btnGet = btnGet;
        this.activityList = activityList;
        this.toWithdraw = toWithdraw;
    }

    public abstract void setButtonText(@Nullable String buttonText);

    @Nullable
    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    public abstract void setRuleText(@Nullable String ruleText);

    @Nullable
    public String getRuleText() {
        return mRuleText;
    }

    /**
     * Takes the whole NewUserActivityData object rather than single texts, and null is allowed.
     */
    public abstract void setUserData(@Nullable NewUserActivityData userData);

    @Nullable
    public NewUserActivityData getUserData() {
        return mUserData;
    }

    public abstract void setSubtitleText(@Nullable String subtitleText);

    @Nullable
    public String getSubtitleText() {
        return mSubtitleText;
    }

    @NonNull
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogNewUserActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root, so root must not be null;
        // when it is false, root only supplies layout parameters.
        return (DialogNewUserActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_user_activity, root, attachToRoot, _bindingComponent);
    }
}
