/*
 * Binds one team member card. setTeamItem stores the item and sets dirty bit 0x1, and
 * executeBindings then copies the item's strings into the text views. It also loads the avatar and
 * the level badge background through ImageHelperKt and toggles the invite and leader views. There
 * is a single view block, so any change rewrites every bound view. The flags are swapped out under
 * the instance lock, and a bit set during a bind carries over to the next pass.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.R;
import com.common.module.logic.bean.main.response.MineTeamListData;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.view.GradientButton;
import com.common.module.ui.view.RoundedImageView;

public class ItemMineTeamBoxBindingImpl extends ItemMineTeamBoxBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 12 are views with no binding expression and are found by resource id. This
        // is why they are never tag-cleared in the constructor.
        sViewsWithIds.put(R.id.m0, 10);
        sViewsWithIds.put(R.id.r, 11);
        sViewsWithIds.put(R.id.n0, 12);
    }
    public final ConstraintLayout rootLayout;
    public final TextView ctrbLabelText;
    public final TextView ctrbCountText;

    public ItemMineTeamBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots, and indexes 0 to 12 are all read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemMineTeamBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[6]
            , (LinearLayoutCompat) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (GradientButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Only views that were located by tag have their tag reset. The three views found by id
        // carry no binding tag.
        this.avatarView.setTag(null);
        this.teamCountText.setTag(null);
        this.inviteLayout.setTag(null);
        this.leaderButton.setTag(null);
        this.levelBadgeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctrbLabelText = (TextView) bindings[8];
        this.ctrbLabelText.setTag(null);
        this.ctrbCountText = (TextView) bindings[9];
        this.ctrbCountText.setTag(null);
        this.nicknameText.setTag(null);
        this.joinedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit is enough on its own, since the only mask, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, and it must be a TeamItem; any other id returns false.
        if (9 == variableId) {
            setTeamItem((MineTeamListData.TeamItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamItem(MineTeamListData.TeamItem TeamItem) {
        // The item is stored before the bit is set, so the bind that follows sees the new item.
        this.mTeamItem = TeamItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared atomically, so a later setTeamItem sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        MineTeamListData.TeamItem teamItem = mTeamItem;
        String teamItemCtrbLabel = null;
        String teamItemLevelLogoName = null;
        String teamItemAvatar = null;
        boolean teamItemIsInviteEquals1 = false;
        String teamItemCtrbCount = null;
        String teamItemRegTime = null;
        String teamItemTeamCount = null;
        boolean teamItemIsLeader = false;
        String teamItemNickname = null;
        String teamItemRegTimeJoined = null;
        Integer teamItemIsInvite = null;
        String teamItemLevelLogo = null;

        // The mask 0x3 means teamItem or rebind-all. With a null item every read is skipped and
        // all locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                if (teamItem != null) {
                    // read teamItem.levelLogo
                    teamItemLevelLogo = teamItem.getLevelLogo();
                    // read teamItem.levelLogoName
                    teamItemLevelLogoName = teamItem.getLevelLogoName();
                    // read teamItem.regTime
                    teamItemRegTime = teamItem.getRegTime();
                    // read teamItem.ctrbLabel
                    teamItemCtrbLabel = teamItem.getCtrbLabel();
                    // read teamItem.avatar
                    teamItemAvatar = teamItem.getAvatar();
                    // read teamItem.isInvite
                    teamItemIsInvite = teamItem.isInvite();
                    // read teamItem.isLeader
                    teamItemIsLeader = teamItem.isLeader();
                    // read teamItem.teamCount
                    teamItemTeamCount = teamItem.getTeamCount();
                    // read teamItem.ctrbCount
                    teamItemCtrbCount = teamItem.getCtrbCount();
                    // read teamItem.nickname
                    teamItemNickname = teamItem.getNickname();
                }

                // A null regTime becomes the text null followed by the fixed suffix.
                teamItemRegTimeJoined = teamItemRegTime + "\u52a0\u5165";
                // read teamItem.isInvite == 1
                teamItemIsInviteEquals1 = ViewDataBinding.safeUnbox(teamItemIsInvite) == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageHelperKt.loadWithGlide(this.avatarView, teamItemAvatar);
            TextViewBindingAdapter.setText(this.teamCountText, teamItemTeamCount);
            CommonBinding.setVisible(this.inviteLayout, teamItemIsInviteEquals1);
            CommonBinding.setVisible(this.leaderButton, teamItemIsLeader);
            TextViewBindingAdapter.setText(this.levelBadgeText, teamItemLevelLogoName);
            // The badge text view gets both its label and a background loaded from levelLogo, so
            // both update together.
            ImageHelperKt.loadBackground(this.levelBadgeText, teamItemLevelLogo);
            TextViewBindingAdapter.setText(this.ctrbLabelText, teamItemCtrbLabel);
            TextViewBindingAdapter.setText(this.ctrbCountText, teamItemCtrbCount);
            TextViewBindingAdapter.setText(this.nicknameText, teamItemNickname);
            TextViewBindingAdapter.setText(this.joinedText, teamItemRegTimeJoined);
        }
    }
    // dirty flags: 0x1 teamItem, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
