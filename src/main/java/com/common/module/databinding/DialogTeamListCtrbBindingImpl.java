/*
 * Fills DialogTeamListCtrbBinding from a 16-slot view array and writes one TeamItem onto eight
 * views. There are two dirty bits, teamItem and invalidate-all, and both write paths test 0x3, so
 * either bit refreshes every bound view. Views placed only by id are stored for callers but never
 * written here.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.module.R;

public class DialogTeamListCtrbBindingImpl extends DialogTeamListCtrbBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 15 hold views found only by id, such as the icon, list, refresh layout and
        // empty view; slots 0 to 7 are the tagged views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.arrow_image, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.ctrb_mark_text, 14);
        sViewsWithIds.put(R.id.no_data, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public DialogTeamListCtrbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover eight tagged views plus eight id-only views; the highest index used is
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogTeamListCtrbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, for example slot 9
        // (badge_image) first and slot 1 (the avatar) second; reordering them assigns views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.common.module.ui.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.common.module.ui.view.EmptyView) bindings[15]
            );
        this.avatarView.setTag(null);
        this.levelNameText.setTag(null);
        this.nicknameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.regTimeText.setTag(null);
        this.teamCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the invalidate-all bit alone, which still passes
                // the 0x3 test, so every view is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, the same id used for teamItem in the team-count dialog binding;
        // any other id returns false.
        if (9 == variableId) {
            setTeamItem((com.common.module.logic.bean.main.response.MineTeamListData.TeamItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamItem(@Nullable com.common.module.logic.bean.main.response.MineTeamListData.TeamItem TeamItem) {
        this.mTeamItem = TeamItem;
        synchronized(this) {
            // ORing keeps an already pending invalidate-all bit, so both 0x1 and 0x2 can be set
            // together before the next pass.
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
            // The copy and reset happen in one locked step, so a concurrent setTeamItem is kept
            // for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        String teamItemLevelLogo = null;
        String teamItemRegTime = null;
        String teamItemCtrbCount = null;
        String teamItemTeamCountRegTime = null;
        String teamItemLevelLogoName = null;
        String teamItemCtrbLabel = null;
        com.common.module.logic.bean.main.response.MineTeamListData.TeamItem teamItem = mTeamItem;
        String teamItemTeamCount = null;
        String teamItemAvatar = null;
        String teamItemNickname = null;

        // A null teamItem makes every value null. The registration-time text then becomes "null"
        // followed by the suffix literal, because Java string concatenation turns null into
        // "null".
        if ((dirtyFlags & 0x3L) != 0) {



                    // read teamItem.levelLogo
                    teamItemLevelLogo = (teamItem != null) ? teamItem.getLevelLogo() : null;
                    // read teamItem.regTime
                    teamItemRegTime = (teamItem != null) ? teamItem.getRegTime() : null;
                    // read teamItem.ctrbCount
                    teamItemCtrbCount = (teamItem != null) ? teamItem.getCtrbCount() : null;
                    // read teamItem.levelLogoName
                    teamItemLevelLogoName = (teamItem != null) ? teamItem.getLevelLogoName() : null;
                    // read teamItem.ctrbLabel
                    teamItemCtrbLabel = (teamItem != null) ? teamItem.getCtrbLabel() : null;
                    // read teamItem.avatar
                    teamItemAvatar = (teamItem != null) ? teamItem.getAvatar() : null;
                    // read teamItem.teamCount
                    teamItemTeamCount = (teamItem != null) ? teamItem.getTeamCount() : null;
                    // read teamItem.nickname
                    teamItemNickname = (teamItem != null) ? teamItem.getNickname() : null;


                    // read (teamItem.regTime) + ("加入")
                    teamItemTeamCountRegTime = (teamItemRegTime) + ("加入");
        }
        if ((dirtyFlags & 0x3L) != 0) {



            // loadWithGlide receives the avatar string as is, including null when there is no
            // item.
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarView, teamItemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameText, teamItemLevelLogoName);

            // levelNameText shows levelLogoName as its text and levelLogo as its background.
            // mboundView6 and mboundView7 then get the contribution label and count.
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.levelNameText, teamItemLevelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, teamItemCtrbLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, teamItemCtrbCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, teamItemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regTimeText, teamItemTeamCountRegTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamCountText, teamItemTeamCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
