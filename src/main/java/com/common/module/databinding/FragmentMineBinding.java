/*
 * Declares the view fields and data variables of a "mine" screen binding as an abstract base; a
 * subclass provides the three setters. The constructor receives every view by position and stores
 * each in its own field. It also stores seven of them a second time under alias names such as
 * tvIncomeText and walletCard, so two fields can refer to the same view. The getters only return
 * the m-prefixed fields, which start as null.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    public final android.widget.FrameLayout avatarFrame;
    public final androidx.cardview.widget.CardView cardView;
    public final com.common.module.ui.view.RoundedImageView avatarImage;
    public final android.widget.ImageView backgroundImage;
    public final LinearLayoutCompat inviteInfoLayout;

    /**
     * Arguments are matched by position, so callers must pass views in exactly this order;
     * _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout avatarFrame, androidx.cardview.widget.CardView cardView, com.common.module.ui.view.RoundedImageView avatarImage, android.widget.ImageView backgroundImage, LinearLayoutCompat inviteInfoLayout, androidx.constraintlayout.widget.ConstraintLayout headerLayout, android.widget.TextView titleText, android.widget.TextView subtitleText, com.common.module.ui.view.EmptyView emptyView, com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView shareIcon, android.widget.TextView levelText, android.widget.ImageView copyIcon, android.widget.TextView copyText, android.widget.ImageView settingsIcon, android.widget.TextView levelBadge, LinearLayoutCompat lowerLayout, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView countText, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarFrame = avatarFrame;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.inviteInfoLayout = inviteInfoLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyView = emptyView;
        this.refreshFooter = refreshFooter;
        this.refreshLayout = refreshLayout;
        this.shareIcon = shareIcon;
        this.levelText = levelText;
        this.copyIcon = copyIcon;
        this.copyText = copyText;
        this.settingsIcon = settingsIcon;
        this.levelBadge = levelBadge;
        this.lowerLayout = lowerLayout;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.recyclerView = recyclerView;
        // Alias assignments: titleText is also tvIncomeText, copyText is tvIncomeMore, copyIcon is
        // ivIncomeArrow, levelText is tvWithdrawText, shareIcon is ivWithdrawArrow, settingsIcon
        // is ivUserCenter and contentLayout is walletCard. A change made through either name
        // affects the same view object.
        this.tvIncomeText = titleText;
        this.tvIncomeMore = copyText;
        this.ivIncomeArrow = copyIcon;
        this.tvWithdrawText = levelText;
        this.ivWithdrawArrow = shareIcon;
        this.ivUserCenter = settingsIcon;
        this.walletCard = contentLayout;
    }


    /**
     * The subclass implements this setter; getStatusCode only reads mStatusCode and does no
     * binding work.
     */
    public abstract void setStatusCode(@Nullable java.lang.Integer StatusCode);

    public java.lang.Integer getStatusCode() {
        return mStatusCode;
    }
    /**
     * Implemented by a subclass, like the other setters; getMineData returns whatever mMineData
     * currently holds, or null before anything is set.
     */
    public abstract void setMineData(@Nullable com.common.module.logic.bean.main.response.MineData MineData);

    public com.common.module.logic.bean.main.response.MineData getMineData() {
        return mMineData;
    }
    public abstract void setMineFragment(@Nullable com.common.module.ui.fragment.main.MineFragment MineFragment);

    public com.common.module.ui.fragment.main.MineFragment getMineFragment() {
        return mMineFragment;
    }

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.ImageView shareIcon;
    public final android.widget.TextView levelText;
    public final android.widget.ImageView copyIcon;
    public final android.widget.TextView copyText;
    public final android.widget.ImageView settingsIcon;
    public final android.widget.TextView levelBadge;
    public final LinearLayoutCompat lowerLayout;
    public final android.widget.TextView countText;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final com.common.module.ui.view.EmptyView emptyView;
    public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter;
    /**
     * These seven fields duplicate references already held in the fields above; see the alias
     * assignments in the constructor.
     */
    public final android.widget.TextView tvIncomeText;
    public final android.widget.TextView tvIncomeMore;
    public final android.widget.ImageView ivIncomeArrow;
    public final android.widget.TextView tvWithdrawText;
    public final android.widget.ImageView ivWithdrawArrow;
    public final android.widget.ImageView ivUserCenter;
    public final androidx.constraintlayout.widget.ConstraintLayout walletCard;
    /**
     * These hold the variables read by the getters and start as null. Because they are public,
     * code can also assign them directly, which bypasses the setters and whatever rebind those
     * setters request.
     */
    @Nullable
    public java.lang.Integer mStatusCode;
    @Nullable
    public com.common.module.logic.bean.main.response.MineData mMineData;
    @Nullable
    public com.common.module.ui.fragment.main.MineFragment mMineFragment;
}
