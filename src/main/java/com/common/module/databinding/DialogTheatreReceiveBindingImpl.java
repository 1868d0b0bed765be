/*
 * Writes two text views from two variables. mboundView1 shows "+" followed by the reward and a
 * suffix literal. mboundView2 shows a prefix, the second count and a suffix when waitSeconds is
 * above zero, and an empty string otherwise. Bits 0x1, 0x2 and 0x4 are set by the setters and
 * invalidateAll. Bits 0x8 and 0x10 are added only to the local copy inside executeBindings, to
 * record which way the conditional went.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.module.R;

public class DialogTheatreReceiveBindingImpl extends DialogTheatreReceiveBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are views found only by id; slots 0 to 2 are the root and the two written
        // text views, seven slots in total.
        sViewsWithIds.put(R.id.dialog_image, 3);
        sViewsWithIds.put(R.id.reward_layout, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.start_guideline, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public DialogTheatreReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogTheatreReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (start_guideline) is passed first and slot 5 (end_guideline) last, matching how
        // the superclass constructor assigns its guideline fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 routes to the reward value and id 50 to the wait seconds. Passing an object of the
        // wrong type, such as a String for id 50, throws ClassCastException.
        if (6 == variableId) {
            setRewardValue((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setWaitSeconds((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRewardValue(@Nullable String RewardValue) {
        this.mRewardValue = RewardValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setWaitSeconds(@Nullable Integer WaitSeconds) {
        this.mWaitSeconds = WaitSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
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
            mDirtyFlags = 0;
        }
        java.lang.String rewardValue = mRewardValue;
        java.lang.Integer waitSeconds = mWaitSeconds;
        java.lang.String javaLangStringWaitValueJavaLangObjectsToStringWaitSecondsSecond = null;
        java.lang.String waitValue = null;
        java.lang.String javaLangStringDockyFlagsRewardValue = null;
        boolean largerThanZeroWaitSeconds = false;

        // For reward "10" the text is "+10" followed by the suffix literal; a null reward gives
        // "+null" followed by the suffix.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read ("+") + (rewardValue)
                    javaLangStringDockyFlagsRewardValue = ("+") + (rewardValue);
                    // read (("+") + (rewardValue)) + ("金币")
                    javaLangStringDockyFlagsRewardValue = (javaLangStringDockyFlagsRewardValue) + ("金币");
        }
        // safeUnbox turns a null waitSeconds into 0, so null counts as not above zero and produces
        // the empty-string branch instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read waitSeconds > 0
                    largerThanZeroWaitSeconds = androidx.databinding.ViewDataBinding.safeUnbox(waitSeconds) > 0;
            // Adds 0x10 when waitSeconds is positive and 0x8 otherwise, only to the local copy;
            // mDirtyFlags never holds these two bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(largerThanZeroWaitSeconds) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The text is built only on the true branch. For waitSeconds 5 it is the prefix, "5" and
        // the suffix; otherwise the variable stays null and is not used.
        if ((dirtyFlags & 0x10L) != 0) {



                    // read (("请等待") + (waitSeconds)) + ("秒")
                    javaLangStringWaitValueJavaLangObjectsToStringWaitSecondsSecond = ("请等待")             + (waitSeconds);
                    javaLangStringWaitValueJavaLangObjectsToStringWaitSecondsSecond = (javaLangStringWaitValueJavaLangObjectsToStringWaitSecondsSecond) + ("秒");
        }
        // Zero, a negative value or null selects the empty string, which clears mboundView2.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read waitSeconds > 0 ? "请等待"+waitSeconds+"秒" : ""
                    waitValue = largerThanZeroWaitSeconds ? javaLangStringWaitValueJavaLangObjectsToStringWaitSecondsSecond : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {



                    // Runs when the reward bit or the invalidate-all bit is set, that is, for mask
                    // 0x5.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringDockyFlagsRewardValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                    // Runs for mask 0x6, the wait bit or the invalidate-all bit, so a reward-only
                    // change leaves this view untouched.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, waitValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardValue
        flag 1 (0x2L): waitSeconds
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): waitSeconds > 0 ? "请等待"+waitSeconds+"秒" : "" (false branch)
        flag 4 (0x10L): waitSeconds > 0 ? "请等待"+waitSeconds+"秒" : "" (true branch)
    flag mapping end*/
}
