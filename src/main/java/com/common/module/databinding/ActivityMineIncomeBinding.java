/*
 * Declares the income screen's binding: twelve view references passed to the constructor, plus six
 * bound variables. The variables are an activity, the income data, three single profit entries and
 * a current coin string. The setters are abstract and left to a subclass. Each getter returns its
 * m-prefixed field as last assigned, so it returns null until its setter has run.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    public final android.widget.ImageView backImage;
    public final androidx.appcompat.widget.LinearLayoutCompat coinLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.common.module.ui.view.EmptyView emptyView2;
    public final android.widget.ImageView shareImage;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView tipText;
    public final androidx.appcompat.widget.LinearLayoutCompat listLayout;
    public final android.widget.TextView coinText;
    public final android.widget.TextView amountText;
    public com.common.module.ui.activity.MineIncomeActivity mActivity;
    public com.common.module.logic.bean.main.response.MineIncomeData mIncomeData;
    /**
     * Unlike the bill binding, which indexes into the income data's profit list, these three
     * entries are assigned directly, each through its own setter.
     */
    public com.common.module.logic.bean.main.response.MineIncomeData.Profit mProfitOne;
    public com.common.module.logic.bean.main.response.MineIncomeData.Profit mProfitTwo;
    public com.common.module.logic.bean.main.response.MineIncomeData.Profit mProfitThree;
    /**
     * These are public and mutable, so the subclass setters write them directly and the getters
     * read them back.
     */
    public java.lang.String mCurrentCoin;
    public final android.widget.TextView totalAmountText;
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;

    public ActivityMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , android.widget.ImageView backImage
        , androidx.appcompat.widget.LinearLayoutCompat coinLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.common.module.ui.view.EmptyView emptyView2
        , android.widget.ImageView shareImage
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleText
        , android.widget.TextView tipText
        , androidx.appcompat.widget.LinearLayoutCompat listLayout
        , android.widget.TextView coinText
        , android.widget.TextView amountText
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks, and it is
        // passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.backImage = backImage;
        this.coinLayout = coinLayout;
        this.recyclerView = recyclerView;
        this.emptyView2 = emptyView2;
        this.shareImage = shareImage;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.tipText = tipText;
        this.listLayout = listLayout;
        this.coinText = coinText;
        this.amountText = amountText;
        this.totalAmountText = tipText;
        this.filterLayout = listLayout;
    }
    /**
     * Abstract so the subclass decides how assigning the activity marks bindings dirty.
     * getActivity only reads mActivity.
     */
    public abstract void setActivity(com.common.module.ui.activity.MineIncomeActivity activity);

    public com.common.module.ui.activity.MineIncomeActivity getActivity() {
        return mActivity;
    }
    public abstract void setIncomeData(com.common.module.logic.bean.main.response.MineIncomeData incomeData);

    public com.common.module.logic.bean.main.response.MineIncomeData getIncomeData() {
        return mIncomeData;
    }
    /**
     * Each profit setter is independent, so a caller can change one entry without touching the
     * other two.
     */
    public abstract void setProfitOne(com.common.module.logic.bean.main.response.MineIncomeData.Profit profitOne);

    public com.common.module.logic.bean.main.response.MineIncomeData.Profit getProfitOne() {
        return mProfitOne;
    }
    public abstract void setProfitTwo(com.common.module.logic.bean.main.response.MineIncomeData.Profit profitTwo);

    public com.common.module.logic.bean.main.response.MineIncomeData.Profit getProfitTwo() {
        return mProfitTwo;
    }
    public abstract void setProfitThree(com.common.module.logic.bean.main.response.MineIncomeData.Profit profitThree);

    public com.common.module.logic.bean.main.response.MineIncomeData.Profit getProfitThree() {
        return mProfitThree;
    }
    public abstract void setCurrentCoin(java.lang.String currentCoin);
    /**
     * Nothing here assigns a default, so this returns null until setCurrentCoin has stored a
     * value.
     */
    public java.lang.String getCurrentCoin() {
        return mCurrentCoin;
    }
}
