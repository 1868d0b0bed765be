/*
 * Defines the binding base for the dialog_team_list_ctrb layout: it holds thirteen view references
 * and one TeamItem variable, and offers static inflate helpers. The constructor only stores the
 * views it is given; the concrete subclass supplies setTeamItem and decides which views go into
 * which parameters.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.R;
import com.common.module.logic.bean.main.response.MineTeamListData;
import com.common.module.ui.view.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogTeamListCtrbBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView levelNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView ctrbMarkText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView regTimeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView teamCountText;

    public final com.common.module.ui.view.EmptyView noData;
    /**
     * Written by the subclass's setTeamItem and read by getTeamItem. It is public, but assigning
     * it directly sets no dirty bit, so the views would not refresh.
     */
    public MineTeamListData.TeamItem mTeamItem;

    // methods
    public abstract void setTeamItem(@Nullable MineTeamListData.TeamItem TeamItem);

    public MineTeamListData.TeamItem getTeamItem() {
        return mTeamItem;
    }

    /**
     * The parameter order (badgeImage, avatarView, teamCountText, ...) differs from the field
     * order. Callers must pass views in this exact order, because several parameters share a type
     * and a swap would still compile.
     */
    public DialogTeamListCtrbBinding(Object _bindingComponent, View _root, int _localFieldCount
          , ImageView badgeImage
          , RoundedImageView avatarView
          , TextView teamCountText
          , LinearLayoutCompat contentLayout
          , ImageView iconImage
          , ImageView arrowImage
          , TextView levelNameText
          , TextView nicknameText
          , TextView ctrbMarkText
          , SmartRefreshLayout refreshLayout
          , TextView regTimeText
          , RecyclerView recyclerView
          , com.common.module.ui.view.EmptyView noData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.levelNameText = levelNameText;
        this.nicknameText = nicknameText;
        this.ctrbMarkText = ctrbMarkText;
        this.refreshLayout = refreshLayout;
        this.regTimeText = regTimeText;
        this.recyclerView = recyclerView;
        this.teamCountText = teamCountText;
        this.noData = noData;
    }

    @NonNull
    public static DialogTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component set through DataBindingUtil.
        return DialogTeamListCtrbBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTeamListCtrbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is not
        // attached to anything. The caller must add binding.getRoot() to a window or parent
        // itself.
        return (DialogTeamListCtrbBinding)ViewDataBinding.<DialogTeamListCtrbBinding>inflateInternal(inflater, R.layout.dialog_team_list_ctrb,null, false, component);
    }

}
