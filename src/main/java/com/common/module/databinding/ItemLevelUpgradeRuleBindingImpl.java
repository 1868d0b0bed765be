/*
 * Renders one level-upgrade rule: the requirement text, a progress line built from current number,
 * a slash, target number and unit, and a rounded gradient background whose color comes from a
 * string. setProgressItem marks bit 0x1, setBackgroundColor marks 0x2 and invalidateAll marks 0x4.
 * executeBindings takes and clears these under the lock, rebuilds the texts only when 0x5 matches
 * and reapplies the background only when 0x6 matches, so changing one input does not redo the
 * other's work.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class ItemLevelUpgradeRuleBindingImpl extends com.common.module.databinding.ItemLevelUpgradeRuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // R.id.e2 is mapped to slot 4, so mapBindings finds that view by its ID rather than by a
        // binding tag; it becomes containerLayout and is not re-tagged in the constructor.
        sViewsWithIds.put(R.id.e2, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView levelDemandView;

    public long mDirtyFlags = -1L;

    public ItemLevelUpgradeRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, backgroundLayout 1, levelDemandView 2, progressTextView 3, and the
        // ID-mapped containerLayout 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    public ItemLevelUpgradeRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelDemandView = (android.widget.TextView) bindings[2];
        this.levelDemandView.setTag(null);
        this.backgroundLayout.setTag(null);
        this.progressTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, so a full invalidation redoes the background and
                // both texts.
                mDirtyFlags = 0x4L;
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
        // 9: variable id of progressItem, 17: variable id of backgroundColor
        if (9 == variableId) {
            setProgressItem((com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem) variable);
        }
        else if (17 == variableId) {
            setBackgroundColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressItem(@Nullable com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem ProgressItem) {
        this.mProgressItem = ProgressItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(@Nullable java.lang.String BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String progressItemTargetNumber = null;
        com.common.module.logic.bean.main.response.NewLevelCenterData.Progresses.ProgressItem progressItem = this.mProgressItem;
        java.lang.String progressItemUnitName = null;
        java.lang.String progressItemLevelDemand = null;
        java.lang.String progressItemCurrentNumber = null;
        java.lang.String backgroundColor = this.mBackgroundColor;
        java.lang.String progressItemCurrentNumber__ = null;
        java.lang.String concatTmp0With = null;
        java.lang.String concatPartWithProgressItemUnitName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all four parts null.
                if (progressItem != null) {
                    // read progressItem.targetNumber
                    progressItemTargetNumber = progressItem.getTargetNumber();
                    // read progressItem.unitName
                    progressItemUnitName = progressItem.getUnitName();
                    // read progressItem.levelDemand
                    progressItemLevelDemand = progressItem.getLevelDemand();
                    // read progressItem.currentNumber
                    progressItemCurrentNumber = progressItem.getCurrentNumber();
                }


                // read (progressItem.currentNumber) + ("/")
                progressItemCurrentNumber__ = (progressItemCurrentNumber) + ("/");


                // read ((progressItem.currentNumber) + ("/")) + (progressItemTargetNumber)
                concatTmp0With = (progressItemCurrentNumber__) + (progressItemTargetNumber);
                // read (((progressItem.currentNumber) + ("/")) + (progressItemTargetNumber)) + (progressItem.unitName)
                concatPartWithProgressItemUnitName = (concatTmp0With) + (progressItemUnitName);
        }
        // Runs for a color change or full invalidation; after only setProgressItem the flags are
        // 0x1, 0x1 & 0x6 is 0, and the background is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

            com.common.module.ui.binding.ImageHelperKt.setRoundedGradientBackground(this.backgroundLayout, backgroundColor, 4.0F);
        }
        // After only setBackgroundColor the flags are 0x2, 0x2 & 0x5 is 0, so neither text view is
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelDemandView, progressItemLevelDemand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTextView, concatPartWithProgressItemUnitName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): progressItem
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): null
    flag mapping end*/
}
