/*
 * Binds a dialog layout to five variables: four strings and a NewUserActivityData. Each setter
 * stores its value, sets one bit in mDirtyFlags under the object's lock, notifies listeners and
 * requests a rebind. executeBindings later takes and clears those bits and writes only the changed
 * values into five TextViews. Bit 0x20 marks a full refresh; invalidateAll sets it during
 * construction, so the first pass writes every view. Views are found once by mapBindings: slots 1
 * to 5 are the bound TextViews, and slots 6 to 11 come from sViewsWithIds and are handed to the
 * parent class.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.R;
import com.common.module.logic.bean.main.response.NewUserActivityData;

public class DialogNewUserActivityBindingImpl extends DialogNewUserActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These slots start at 6, after the
        // root at 0 and the five bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.E, 6);
        sViewsWithIds.put(R.id.D, 7);
        sViewsWithIds.put(R.id.t3, 8);
        sViewsWithIds.put(R.id.V1, 9);
        sViewsWithIds.put(R.id.F, 10);
        sViewsWithIds.put(R.id.G, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public DialogNewUserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0, the bound TextViews at 1 to 5 and the six id-mapped
        // views at 6 to 11. Adding an id beyond slot 11 needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogNewUserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked, which is why onFieldChange
        // always returns false. The id-mapped views go to the parent in the order its constructor
        // takes them, not in slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes all five TextViews even if
        // no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 on its own already matches every mask
                // tested in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Matches each id to its setter. A value of the wrong type throws ClassCastException, and
        // an unknown id returns false without storing anything.
        if (29 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setRuleText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setUserData((com.common.module.logic.bean.main.response.NewUserActivityData) variable);
        }
        else if (19 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Each setter owns one bit: button 0x1, title 0x2, rule 0x4, user data 0x8 and
            // subtitle 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRuleText(@Nullable String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setUserData(@Nullable NewUserActivityData UserData) {
        this.mUserData = UserData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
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
            // Copies and clears the flags under the lock. A setter that runs during the pass then
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String buttonText = mButtonText;
        java.lang.String titleText = mTitleText;
        java.lang.String ruleText = mRuleText;
        com.common.module.logic.bean.main.response.NewUserActivityData userData = mUserData;
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String userDataMaxPerkRateJavaLangStringCurrentMaxMaxPerk = null;
        java.lang.String userDataMaxPerkRate = null;

        // 0x28 means user data changed or a full refresh is due. If userData is null,
        // userDataMaxPerkRate stays null, and Java string concatenation shows the fixed prefix
        // followed by the text null.
        if ((dirtyFlags & 0x28L) != 0) {
                if (userData != null) {
                    userDataMaxPerkRate = userData.getMaxPerkRate();
                }

                userDataMaxPerkRateJavaLangStringCurrentMaxMaxPerk = ("当前最高补贴"+userDataMaxPerkRate);
        }
        // Each check pairs one variable's bit with 0x20. For example, after only setTitleText,
        // dirtyFlags is 0x2; 0x2 & 0x22 is non-zero, so only mboundView1 is written and the other
        // four views are left untouched.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, (titleText));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, (subtitleText));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, (buttonText));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, (ruleText));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, (userDataMaxPerkRateJavaLangStringCurrentMaxMaxPerk));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonText
        flag 1 (0x2L): titleText
        flag 2 (0x4L): ruleText
        flag 3 (0x8L): userData
        flag 4 (0x10L): subtitleText
        flag 5 (0x20L): null
    flag mapping end*/
}
