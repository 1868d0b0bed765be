/*
 * Fills the level screen from one NewLevelCenterData: the user's avatar, nickname and level icons,
 * the progress title, background images from its source block, and three composed strings.
 * setLevelData and setActivity each set a dirty bit and request a rebind. executeBindings clears
 * the bits under the lock and, when the data bit or the full-invalidation bit is set, rewrites
 * every data view at once. The back button is the only click target, and it calls whichever
 * activity is set at tap time.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.NewLevelCenterData;
import com.common.module.ui.activity.MineLevelActivity;
import com.common.module.ui.base.CommonActivity;

public class ActivityMineLevelBindingImpl extends ActivityMineLevelBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions take slots 15 to 19, after the fifteen tagged views in
        // slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q3, 15);
        sViewsWithIds.put(R.id.g2, 16);
        sViewsWithIds.put(R.id.U0, 17);
        sViewsWithIds.put(R.id.T0, 18);
        sViewsWithIds.put(R.id.r3, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView benefitsText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView levelTapeImage;
    @NonNull
    public final android.widget.TextView userIdText;
    @NonNull
    public final android.widget.TextView regTimeText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityMineLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array size, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityMineLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments fill the parent's view fields by position, so this order must match its
        // constructor.
        super(bindingComponent, root, 0
            , (com.common.module.ui.view.RoundedImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.avatarImage.setTag(null);
        this.benefitsBackground.setTag(null);
        this.squareBackground.setTag(null);
        this.pageBackground.setTag(null);
        this.levelIconImage.setTag(null);
        this.levelNameText.setTag(null);
        this.levelBadgeImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitsText = (android.widget.TextView) bindings[14];
        this.benefitsText.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.levelTapeImage = (android.widget.ImageView) bindings[3];
        this.levelTapeImage.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[6];
        this.userIdText.setTag(null);
        this.regTimeText = (android.widget.TextView) bindings[7];
        this.regTimeText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4. Both masks in executeBindings, 0x5 and 0x4, contain it, so a
                // full pass rebinds every data view and attaches the back listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while a setter or invalidateAll has run since the last binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled here; a value of the wrong type fails
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setLevelData((NewLevelCenterData) variable);
        }
        else if (33 == variableId) {
            setActivity((MineLevelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelData(@Nullable NewLevelCenterData LevelData) {
        // The data bit is 0x1; together with 0x4 it forms the 0x5 mask that drives every view
        // update.
        this.mLevelData = LevelData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MineLevelActivity Activity) {
        // Bit 0x2 is in no mask of executeBindings, so setting the activity updates no view.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field is read into a CommonActivity local, which compiles only because MineLevelActivity
     * is one; only onBackClick is needed here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommonActivity activity = mActivity;
        if (activity != null) {
            activity.onBackClick();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter racing with this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewLevelCenterData levelData = mLevelData;
        // Nonzero when levelData changed or a full invalidation is pending.
        long levelDataDirty = dirtyFlags & 0x5L;
        String levelDataUserAvatar = null;
        String levelDataUserLevelName = null;
        String levelDataUserLevelLvIcon = null;
        String levelDataUserLevelIcon = null;
        String levelDataUserNickname = null;
        String levelDataProgressesTitle = null;
        String levelDataSourceBgImgLevel = null;
        String levelDataSourceBgImgSquare = null;
        String levelDataSourceIcoLevelTape = null;
        String levelDataSourceBgImgPage = null;
        String levelDataSourceImgBenefits = null;
        String levelDataBenefitsText = null;
        String levelDataUserIdText = null;
        String levelDataRegTimeText = null;

        if (levelDataDirty != 0) {
            NewLevelCenterData.User levelDataUser = null;
            NewLevelCenterData.Progresses levelDataProgresses = null;
            NewLevelCenterData.Source levelDataSource = null;
            // A null levelData leaves the user, progresses and source null, and each null part
            // leaves its own strings null.
            if (levelData != null) {
                levelDataUser = levelData.getUser();
                levelDataProgresses = levelData.getProgresses();
                levelDataSource = levelData.getSource();
            }
            String levelDataUserUserCode = null;
            String levelDataUserRegTime = null;
            if (levelDataUser != null) {
                levelDataUserLevelName = levelDataUser.getLevelName();
                levelDataUserAvatar = levelDataUser.getAvatar();
                levelDataUserUserCode = levelDataUser.getUserCode();
                levelDataUserNickname = levelDataUser.getNickname();
                levelDataUserLevelLvIcon = levelDataUser.getLevelLvIcon();
                levelDataUserLevelIcon = levelDataUser.getLevelIcon();
                levelDataUserRegTime = levelDataUser.getRegTime();
            }
            // A missing progresses block gives a null title.
            levelDataProgressesTitle = levelDataProgresses != null ? levelDataProgresses.getTitle() : null;
            if (levelDataSource != null) {
                levelDataSourceBgImgLevel = levelDataSource.getBgImgLevel();
                levelDataSourceBgImgSquare = levelDataSource.getBgImgSquare();
                levelDataSourceIcoLevelTape = levelDataSource.getIcoLevelTape();
                levelDataSourceBgImgPage = levelDataSource.getBgImgPage();
                levelDataSourceImgBenefits = levelDataSource.getImgBenefits();
            }
            // levelName + "权益"
            levelDataBenefitsText = levelDataUserLevelName + "\u6743\u76ca";
            // Concatenation writes a null part as the text "null". For example, userCode "1024"
            // gives "ID:1024", but with no user the line reads "ID:null". The two suffixed strings
            // on either side behave the same way.
            levelDataUserIdText = "ID:" + levelDataUserUserCode;
            // regTime + " 注册"
            levelDataRegTimeText = levelDataUserRegTime + " \u6ce8\u518c";
        }

        // Same condition as the block above, so every value used here was just computed. Null
        // strings are passed to the setters unchanged.
        if (levelDataDirty != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarImage, levelDataUserAvatar);
            com.common.module.ui.binding.ImageHelperKt.loadBackgroundWithHeight(this.benefitsBackground, levelDataSourceImgBenefits);
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.squareBackground, levelDataSourceBgImgSquare);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.pageBackground, levelDataSourceBgImgPage);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.levelIconImage, levelDataUserLevelIcon);
            // levelNameText gets both a background image and its text.
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.levelNameText, levelDataSourceBgImgLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameText, levelDataUserLevelName);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.levelBadgeImage, levelDataUserLevelLvIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, levelDataProgressesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitsText, levelDataBenefitsText);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.levelTapeImage, levelDataSourceIcoLevelTape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, levelDataUserIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regTimeText, levelDataRegTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, levelDataUserNickname);
        }
        // The listener is attached only on the full pass triggered by invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
