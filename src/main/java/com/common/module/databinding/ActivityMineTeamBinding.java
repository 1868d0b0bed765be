/*
 * Abstract binding for the team screen that holds the layout's view references as final fields,
 * along with the two bound variables, a MineTeamData and a MineTeamActivity. The generated
 * subclass finds the views, passes them to this constructor and implements the abstract setters
 * that fill mData and mActivity. The getters here only return those fields.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.logic.bean.main.response.MineTeamData;
import com.common.module.ui.activity.MineTeamActivity;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.GradientView;
import com.common.module.ui.view.RoundedImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineTeamBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final LinearLayout linearLayout;
    public final LinearLayoutCompat mboundView12;
    public final CardView cardView;
    public final EmptyView emptyView;
    public final ImageView ivBg;
    public final TextView levelBadge;
    public final SmartRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final RecyclerView teamList;
    public final TextView titleText;
    public final GradientView toolbar;
    public final TextView userNickname;
    /**
     * Written only through the subclass setters; null until setData or setActivity runs.
     */
    public MineTeamData mData;
    public MineTeamActivity mActivity;

    /**
     * The parameter order runs from toolbar to levelBadge and differs from the field order. The
     * implementing constructor must pass views in exactly this order, because several parameters
     * share the TextView type, so a swap would still compile.
     */
    public ActivityMineTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GradientView toolbar, LinearLayout linearLayout
        , RoundedImageView avatarImage, CardView cardView
        , EmptyView emptyView, ImageView ivBg
        , TextView userNickname, SmartRefreshLayout refreshLayout
        , TabLayout tabLayout, RecyclerView teamList
        , TextView titleText, LinearLayoutCompat mboundView12
        , TextView levelBadge
    ) {
        // Forwards the count of observed local fields to ViewDataBinding; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.linearLayout = linearLayout;
        this.mboundView12 = mboundView12;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.ivBg = ivBg;
        this.levelBadge = levelBadge;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.teamList = teamList;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.userNickname = userNickname;
    }
    /**
     * The implementation stores the value in mData, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setData(MineTeamData Data);

    public MineTeamData getData() {
        return mData;
    }

    public abstract void setActivity(MineTeamActivity Activity);

    public MineTeamActivity getActivity() {
        return mActivity;
    }
}
