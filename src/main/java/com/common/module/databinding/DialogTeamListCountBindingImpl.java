/*
 * Binds one team-member item and six label/value count objects onto the views of a single dialog
 * layout. The constructors turn the inflated view tree into a 20-slot array, pass seven views to
 * the superclass, keep thirteen more as fields, and then mark everything dirty. Each setter stores
 * its object, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and rewrites only the views whose bit, or the
 * invalidate-all bit 0x80, is set. No variable is observed, so a change made inside a bound object
 * shows only after its setter is called again.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.module.R;

public class DialogTeamListCountBindingImpl extends DialogTeamListCountBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are placed by this table: icon_image goes to slot
     * 18 and badge_image to slot 19, after the tagged slots 0 to 17 that mapBindings fills from
     * the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 18);
        sViewsWithIds.put(R.id.badge_image, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public DialogTeamListCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 must be at least the highest slot used (19) plus one, or the
        // constructor below would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast's slot must hold a view of that type in the layout, and the casts must follow the
     * superclass constructor's parameter order. A mismatch fails here with a ClassCastException,
     * or assigns views to the wrong fields.
     */
    public DialogTeamListCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.common.module.ui.view.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each bound view's tag removes the per-view markers mapBindings used to find
        // them; setRootTag below then ties only the root to this binding.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.firstCountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.secondCountText.setTag(null);
        this.thirdCountText.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit makes the first executeBindings write every view,
        // even while all variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but that loses nothing: every mask in
                // executeBindings contains 0x80 (0x81, 0x82, 0x84, 0x88, 0x90, 0xa0, 0xc0), so
                // every branch runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use; it is true from any setter or invalidateAll
        // call until the next executeBindings clears the flags.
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
        if (23 == variableId) {
            setSecondCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else if (44 == variableId) {
            setFifthCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else if (9 == variableId) {
            setTeamItem((com.common.module.logic.bean.main.response.MineTeamListData.TeamItem) variable);
        }
        else if (45 == variableId) {
            setSixthCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else if (24 == variableId) {
            setThirdCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else if (43 == variableId) {
            setFourthCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else if (22 == variableId) {
            setFirstCount((com.common.module.logic.bean.main.response.MineTeamListCountData.Count) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All seven setters follow one pattern and differ only in bit and id. They store the field, OR
     * the bit under the lock, notify, and request a rebind. Because of the OR, calling
     * setSecondCount and then setFifthCount before a rebind leaves 0x3 pending, and one pass
     * applies both.
     */
    @Override
    public void setSecondCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count SecondCount) {
        this.mSecondCount = SecondCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change listeners that variable id 23 changed; the id matches
        // the one setVariable routes to this setter.
        notifyPropertyChanged(23);
        // Only schedules executeBindings; the views are not updated yet when this setter returns.
        super.requestRebind();
    }
    @Override
    public void setFifthCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count FifthCount) {
        this.mFifthCount = FifthCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setTeamItem(@Nullable com.common.module.logic.bean.main.response.MineTeamListData.TeamItem TeamItem) {
        this.mTeamItem = TeamItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSixthCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count SixthCount) {
        this.mSixthCount = SixthCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setThirdCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count ThirdCount) {
        this.mThirdCount = ThirdCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFourthCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count FourthCount) {
        this.mFourthCount = FourthCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setFirstCount(@Nullable com.common.module.logic.bean.main.response.MineTeamListCountData.Count FirstCount) {
        this.mFirstCount = FirstCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Returns false because nothing is observed here: the bound objects are plain values, so
     * changes inside them never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // objects.
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count secondCount = mSecondCount;
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count fifthCount = mFifthCount;
        String teamItemLevelLogo = null;
        com.common.module.logic.bean.main.response.MineTeamListData.TeamItem teamItem = mTeamItem;
        java.lang.String javaLangStringSecondCountLabel = null;
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count sixthCount = mSixthCount;
        java.lang.String javaLangStringFifthCountLabel = null;
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count thirdCount = mThirdCount;
        String teamItemNickname = null;
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count fourthCount = mFourthCount;
        java.lang.String javaLangStringThirdCountValue = null;
        String teamItemTeamCount = null;
        String javaLangStringFifthCountValue = null;
        String teamItemRegTime = null;
        java.lang.String javaLangStringSixthCountLabel = null;
        java.lang.String javaLangStringFourthCountValue = null;
        java.lang.String javaLangStringSixthCountValue = null;
        com.common.module.logic.bean.main.response.MineTeamListCountData.Count firstCount = mFirstCount;
        java.lang.String javaLangStringFirstCountValue = null;
        java.lang.String javaLangStringFirstCountLabel = null;
        java.lang.String javaLangStringSecondCountValue = null;
        String teamItemAvatar = null;
        java.lang.String javaLangStringThirdCountLabel = null;
        java.lang.String javaLangStringFourthCountLabel = null;
        String teamItemLevelLogoName = null;
        String teamItemTeamCountRegTime = null;

        // A null count gives a null label and value, which are passed to setText unchanged.
        if ((dirtyFlags & 0x81L) != 0) {



                    // read secondCount.label
                    javaLangStringSecondCountLabel = (secondCount != null) ? secondCount.getLabel() : null;
                    // read secondCount.value
                    javaLangStringSecondCountValue = (secondCount != null) ? secondCount.getValue() : null;
        }
        if ((dirtyFlags & 0x82L) != 0) {



                    // read fifthCount.label
                    javaLangStringFifthCountLabel = (fifthCount != null) ? fifthCount.getLabel() : null;
                    // read fifthCount.value
                    javaLangStringFifthCountValue = (fifthCount != null) ? fifthCount.getValue() : null;
        }
        // With a null teamItem, every field read is null. Java string concatenation then turns the
        // null regTime into the text "null" followed by the suffix literal. With regTime "x", the
        // result is "x" followed by the suffix.
        if ((dirtyFlags & 0x84L) != 0) {



                    // read teamItem.levelLogo
                    teamItemLevelLogo = (teamItem != null) ? teamItem.getLevelLogo() : null;
                    // read teamItem.levelLogoName
                    teamItemLevelLogoName = (teamItem != null) ? teamItem.getLevelLogoName() : null;
                    // read teamItem.regTime
                    teamItemRegTime = (teamItem != null) ? teamItem.getRegTime() : null;
                    // read teamItem.avatar
                    teamItemAvatar = (teamItem != null) ? teamItem.getAvatar() : null;
                    // read teamItem.teamCount
                    teamItemTeamCount = (teamItem != null) ? teamItem.getTeamCount() : null;
                    // read teamItem.nickname
                    teamItemNickname = (teamItem != null) ? teamItem.getNickname() : null;


                    // read (teamItem.regTime) + ("加入")
                    teamItemTeamCountRegTime = (teamItemRegTime) + ("加入");
        }
        if ((dirtyFlags & 0x88L) != 0) {



                    // read sixthCount.label
                    javaLangStringSixthCountLabel = (sixthCount != null) ? sixthCount.getLabel() : null;
                    // read sixthCount.value
                    javaLangStringSixthCountValue = (sixthCount != null) ? sixthCount.getValue() : null;
        }
        if ((dirtyFlags & 0x90L) != 0) {



                    // read thirdCount.value
                    javaLangStringThirdCountValue = (thirdCount != null) ? thirdCount.getValue() : null;
                    // read thirdCount.label
                    javaLangStringThirdCountLabel = (thirdCount != null) ? thirdCount.getLabel() : null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                    // read fourthCount.value
                    javaLangStringFourthCountValue = (fourthCount != null) ? fourthCount.getValue() : null;
                    // read fourthCount.label
                    javaLangStringFourthCountLabel = (fourthCount != null) ? fourthCount.getLabel() : null;
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                    // read firstCount.value
                    javaLangStringFirstCountValue = (firstCount != null) ? firstCount.getValue() : null;
                    // read firstCount.label
                    javaLangStringFirstCountLabel = (firstCount != null) ? firstCount.getLabel() : null;
        }
        // Despite their names, firstCountText shows the item's levelLogoName and also gets
        // levelLogo as its background, secondCountText shows teamCount, and thirdCountText shows
        // regTime plus the suffix.
        if ((dirtyFlags & 0x84L) != 0) {



            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarImage, teamItemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, teamItemNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCountText, teamItemLevelLogoName);

            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.firstCountText, teamItemLevelLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCountText, teamItemTeamCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdCountText, teamItemTeamCountRegTime);
        }
        // The sixth count's value and label go to slots 10 and 11; these and the blocks below run
        // only when their own bit or 0x80 is set.
        if ((dirtyFlags & 0x88L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringSixthCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, javaLangStringSixthCountLabel);
        }
        // The first count is written to slots 12/13, not 6/7; slots 6/7 belong to the fourth
        // count.
        if ((dirtyFlags & 0xc0L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, javaLangStringFirstCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, javaLangStringFirstCountLabel);
        }
        if ((dirtyFlags & 0x81L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, javaLangStringSecondCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, javaLangStringSecondCountLabel);
        }
        if ((dirtyFlags & 0x90L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, javaLangStringThirdCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, javaLangStringThirdCountLabel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFourthCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringFourthCountLabel);
        }
        if ((dirtyFlags & 0x82L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringFifthCountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringFifthCountLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondCount
        flag 1 (0x2L): fifthCount
        flag 2 (0x4L): teamItem
        flag 3 (0x8L): sixthCount
        flag 4 (0x10L): thirdCount
        flag 5 (0x20L): fourthCount
        flag 6 (0x40L): firstCount
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
