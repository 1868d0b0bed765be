/*
 * Keeps a reward dialog's three text views in step with three nullable inputs (two strings and a
 * countdown integer) through a bit mask of pending changes. Each setter stores its value, sets its
 * own bit under the object's lock and requests a rebind, and executeBindings later takes and
 * clears the mask in one step. It then recomputes and writes only the views whose inputs changed.
 * The constructor fills the view slots from the inflated tree before invalidateAll marks
 * everything, so the first pass writes all three views.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class DialogAnswerReceiveBindingImpl extends DialogAnswerReceiveBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array; slots 4 to 11 are found by id, while
     * slots 0 to 3 hold the views that carry a binding tag in the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the constructor below casts from the bindings
        // array, or the cast fails or picks the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q1, 4);
        sViewsWithIds.put(R.id.W, 5);
        sViewsWithIds.put(R.id.l2, 6);
        sViewsWithIds.put(R.id.j0, 7);
        sViewsWithIds.put(R.id.l3, 8);
        sViewsWithIds.put(R.id.H, 9);
        sViewsWithIds.put(R.id.e, 10);
        sViewsWithIds.put(R.id.c, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView countdownText;

    /**
     * Walks the inflated tree once into a 12-entry array (slots 0 to 11) and hands it to the array
     * constructor.
     */
    public DialogAnswerReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observable fields are passed up, so onFieldChange never receives a callback for this
     * binding.
     */
    public DialogAnswerReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Tags are cleared after lookup so the tree no longer carries the markers mapBindings used
        // to find these views.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.amountText = (android.widget.TextView) bindings[1];
        this.amountText.setTag(null);
        this.countdownText = (android.widget.TextView) bindings[3];
        this.countdownText.setTag(null);
        // messageText comes from the superclass constructor, so it is assigned before its tag is
        // cleared here.
        this.messageText.setTag(null);
        setRootTag(root);
        // The field initializer sets the mask to all ones after super returns, and this call then
        // narrows it to the invalidation bit alone.
        invalidateAll();
    }

    /**
     * Bit 0x8 stands for "everything" and is included in every group mask executeBindings tests,
     * so all three views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the invalidation bit already covers every input bit.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own mask is checked, since it has no child bindings whose pending state
     * could matter.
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
     * The numeric ids must equal the ones each setter passes to notifyPropertyChanged; an unknown
     * id returns false, and a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setCountdownSeconds((java.lang.Integer) variable);
        }
        else {
            // Unrecognized ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is set, so any pass that sees bit 0x1 also reads the
     * new string.
     */
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            // OR keeps bits that other setters set earlier in the same frame, so several changes
            // fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for this property id hear of the change before the views themselves are
        // updated.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCountdownSeconds(@Nullable java.lang.Integer CountdownSeconds) {
        this.mCountdownSeconds = CountdownSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Always false, as no observable field was registered to trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads each input once into a local, so all views in a pass reflect one consistent snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a setter running at the same time
        // either lands in this snapshot or marks the mask for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondText = mSecondText;
        java.lang.String firstText = mFirstText;
        java.lang.Integer countdownSeconds = mCountdownSeconds;
        String javaLangStringFirstText = null;
        int countdownSecondsInt0 = 0;
        java.lang.String javaLangStringContentCountdownSeconds = null;
        java.lang.String countdownSecondsJavaLangStringEmpty = null;
        boolean countdownSecondsInt0CountdownSeconds = false;
        java.lang.String countdownSecondsContentAppendCountdownSeconds3WaitLabel = null;

        // Mask 0xa is firstText plus invalidation; for firstText "50" the amount reads "+50"
        // followed by the fixed suffix literal, and a null firstText gives "+null" followed by the
        // same suffix.
        if ((dirtyFlags & 0xaL) != 0) {



                // read "+" + (firstText)
                javaLangStringFirstText = "+" + firstText;


                // read ("+" + (firstText)) + ("金币")
                javaLangStringContentCountdownSeconds = (javaLangStringFirstText) + ("金币");
        }
        // Mask 0xc is countdownSeconds plus invalidation; safeUnbox turns null into 0, so null,
        // zero and negative values all land in the "not positive" case.
        if ((dirtyFlags & 0xcL) != 0) {


                // read safeUnbox(countdownSeconds)
                countdownSecondsInt0 = androidx.databinding.ViewDataBinding.safeUnbox(countdownSeconds);


                // read safeUnbox(countdownSeconds) > 0
                countdownSecondsInt0CountdownSeconds = (countdownSecondsInt0) > (0);
            // The branch bits 0x20 and 0x10 are set only in the local copy, to choose which
            // derived string is built below; they never reach mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(countdownSecondsInt0CountdownSeconds) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Built only when the count is positive; for 5 the text is the prefix literal, then "5",
        // then the suffix literal.
        if ((dirtyFlags & 0x20L) != 0) {


                // read ("请等待") + (countdownSeconds)
                countdownSecondsContentAppendCountdownSeconds3WaitLabel = ("请等待") + (countdownSeconds);


                // read (("请等待") + (countdownSeconds)) + ("秒")
                countdownSecondsContentAppendCountdownSeconds3WaitLabel = (countdownSecondsContentAppendCountdownSeconds3WaitLabel) + ("秒");
        }
        // Picks the built wait label when the count is positive, otherwise the empty string; for 0
        // or null the countdown view is blanked.
        if ((dirtyFlags & 0xcL) != 0) {



                // read (safeUnbox(countdownSeconds) > 0) ? ((("请等待") + (countdownSeconds)) + ("秒")) : ("")
                countdownSecondsJavaLangStringEmpty = ((countdownSecondsInt0CountdownSeconds) ? (countdownSecondsContentAppendCountdownSeconds3WaitLabel) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes happen only after every value has been computed, and each write is gated by
            // the same mask that produced its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, javaLangStringContentCountdownSeconds);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Written together with its gating mask, so a change to countdownSeconds alone never
            // touches the amount text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countdownText, countdownSecondsJavaLangStringEmpty);
        }
        // Mask 0x9 is secondText plus invalidation, and the string is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, secondText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondText
        flag 1 (0x2L): firstText
        flag 2 (0x4L): countdownSeconds
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(countdownSeconds) > 0 is false
        flag 5 (0x20L): safeUnbox(countdownSeconds) > 0 is true
    flag mapping end*/
}
