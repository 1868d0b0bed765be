/*
 * Declares the shape of the bill screen's binding: eleven view references fixed at construction,
 * plus three bound variables (an activity, income data and a selected type). The subclass fills
 * the constructor arguments from its slot array. It also implements the three abstract setters,
 * which store into the m-prefixed fields and raise dirty bits. The getters here only return what
 * those fields last received, and they return null before any setter runs.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineBillBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat profitLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.LinearLayoutCompat listLayout;
    public final android.widget.ImageView backgroundImage;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView totalProfitText;
    public final android.widget.ImageView billImage;
    public final android.widget.TextView labelText;
    public final android.widget.TextView tipText;
    public com.common.module.ui.activity.MineBillActivity mActivity;
    public com.common.module.logic.bean.main.response.MineIncomeData mIncomeData;
    /**
     * The implementation compares this with 1 and 2 to pick which of two text views is selected. A
     * null value unboxes to 0 and selects neither.
     */
    public java.lang.Integer mSelectedType;

    public ActivityMineBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat containerLayout
        , androidx.appcompat.widget.LinearLayoutCompat profitLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.LinearLayoutCompat listLayout
        , android.widget.ImageView backgroundImage
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleText
        , android.widget.TextView totalProfitText
        , android.widget.ImageView billImage
        , android.widget.TextView labelText
        , android.widget.TextView tipText
    ) {
        // _localFieldCount tells the base class how many observable fields it tracks. The bill
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.profitLayout = profitLayout;
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.backgroundImage = backgroundImage;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.totalProfitText = totalProfitText;
        this.billImage = billImage;
        this.labelText = labelText;
        this.tipText = tipText;
    }
    /**
     * Abstract so the subclass can raise its dirty bit and request a rebind as well as storing the
     * value.
     */
    public abstract void setActivity(com.common.module.ui.activity.MineBillActivity activity);

    public com.common.module.ui.activity.MineBillActivity getActivity() {
        return mActivity;
    }
    public abstract void setIncomeData(com.common.module.logic.bean.main.response.MineIncomeData incomeData);

    public com.common.module.logic.bean.main.response.MineIncomeData getIncomeData() {
        return mIncomeData;
    }
    public abstract void setSelectedType(java.lang.Integer selectedType);
    public java.lang.Integer getSelectedType() {
        return mSelectedType;
    }
}
