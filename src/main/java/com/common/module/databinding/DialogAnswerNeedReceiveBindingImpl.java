/*
 * Drives a countdown label from the countdownSeconds variable. setCountdownSeconds stores the
 * value, sets bit 0x2 and requests a rebind. executeBindings then snapshots and clears the flags
 * and decides whether the count is above zero, recording that choice as bit 0x10 or 0x8. It then
 * writes either the waiting text or an empty string into countdownText. A full rebind (0x4, from
 * invalidateAll) takes the same path, so the label is also set on the first bind.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.R;

public class DialogAnswerNeedReceiveBindingImpl extends DialogAnswerNeedReceiveBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 7. Slot 1, countdownText, has no entry here; it is the view
        // whose tag the constructor clears alongside the root's.
        sViewsWithIds.put(R.id.W, 2);
        sViewsWithIds.put(R.id.l2, 3);
        sViewsWithIds.put(R.id.o3, 4);
        sViewsWithIds.put(R.id.H, 5);
        sViewsWithIds.put(R.id.e, 6);
        sViewsWithIds.put(R.id.c, 7);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView countdownText;

    public DialogAnswerNeedReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAnswerNeedReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes container and slot 2 hintText. Slot 1 stays in this subclass as
        // countdownText, where executeBindings writes it.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[1];
        this.countdownText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first executeBindings writes the label
                // even if countdownSeconds was never set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 6 and 50 are variable ids, and 50 is also the id setCountdownSeconds notifies. Any other
        // id is rejected with false.
        if (6 == variableId) {
            setPrompt((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setCountdownSeconds((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrompt(String Prompt) {
        this.mPrompt = Prompt;
    }
    @Override
    public void setCountdownSeconds(Integer CountdownSeconds) {
        this.mCountdownSeconds = CountdownSeconds;
        synchronized(this) {
            // Setting 0x2 alone is enough for executeBindings to recompute the label.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setter racing with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer countdownSeconds = mCountdownSeconds;
        boolean countdownSecondsGtInt0 = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into 0, so null, 0 and negatives all mean not running. For
                // example, 5 gives true and null gives false.
                if (safeUnbox(countdownSeconds) > 0) {
                    countdownSecondsGtInt0 = true;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(countdownSecondsGtInt0) {
                            // Bit 0x10 lives only in the local copy. It gates building the waiting
                            // text so the string is made only when it will be shown.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        java.lang.String hintValue = null;
        java.lang.String waitingText;
        if ((dirtyFlags & 0x10L) != 0) {
            // String concatenation prints the boxed Integer in decimal, so 5 yields the fixed
            // prefix, then "5", then the fixed suffix.
            waitingText = "\u8bf7\u7b49\u5f85" + countdownSeconds + "\u79d2";
        } else {
            waitingText = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A count that is not running yields an empty string rather than null, so the label is
            // cleared to empty text.
            hintValue = countdownSecondsGtInt0 ? waitingText : "";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Skipped when neither 0x2 nor 0x4 is set, which leaves the label as it was.
            TextViewBindingAdapter.setText(this.countdownText, hintValue);
        }
    }
    // dirty flag bits: 0x2 countdownSeconds, 0x4 full rebind, 0x8/0x10 countdown not running/running
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
