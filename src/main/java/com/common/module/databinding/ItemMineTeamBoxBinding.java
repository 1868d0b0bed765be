/*
 * Abstract base for a team member card. It holds the ten view references handed in by the
 * implementing subclass, together with the team item variable that feeds them. Subclasses supply
 * setTeamItem, which stores the item and schedules the views to be refreshed. getTeamItem simply
 * returns whatever was stored last.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.main.response.MineTeamListData;
import com.common.module.ui.view.GradientButton;
import com.common.module.ui.view.RoundedImageView;

public abstract class ItemMineTeamBoxBinding extends ViewDataBinding {

    /**
     * Holds the last item passed to setTeamItem. It is null until the first call, and a null item
     * is accepted.
     */
    public MineTeamListData.TeamItem mTeamItem;
    public final ImageView badgeImage;
    public final RoundedImageView avatarView;
    public final TextView teamCountText;
    public final LinearLayoutCompat inviteLayout;
    public final ImageView leftIconImage;
    public final ImageView rightIconImage;
    public final GradientButton leaderButton;
    public final TextView levelBadgeText;
    public final TextView nicknameText;
    public final TextView joinedText;

    public ItemMineTeamBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeImage, RoundedImageView avatarView
        , TextView teamCountText, LinearLayoutCompat inviteLayout
        , ImageView leftIconImage, ImageView rightIconImage
        , GradientButton leaderButton, TextView levelBadgeText
        , TextView nicknameText, TextView joinedText
    ) {
        // The views come from the subclass, already resolved from the layout, and are kept
        // unchanged for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.avatarView = avatarView;
        this.teamCountText = teamCountText;
        this.inviteLayout = inviteLayout;
        this.leftIconImage = leftIconImage;
        this.rightIconImage = rightIconImage;
        this.leaderButton = leaderButton;
        this.levelBadgeText = levelBadgeText;
        this.nicknameText = nicknameText;
        this.joinedText = joinedText;
    }

    /**
     * Implementations must store the item in mTeamItem, because getTeamItem reads only that field.
     */
    public abstract void setTeamItem(MineTeamListData.TeamItem teamItem);

    public MineTeamListData.TeamItem getTeamItem() {
        return mTeamItem;
    }
}
