/*
 * Binds an integer count to the chat-receive dialog, where it sets the count view's text and
 * decides which of the icon and the count view is shown. setCount stores the value, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings recomputes all three view
 * updates whenever either bit is present.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class DialogChatReceiveBindingImpl extends DialogChatReceiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 are found by id, and slots 0 to 2 (the root, the icon and the count text)
        // are the tagged views.
        sViewsWithIds.put(R.id.a0, 3);
        sViewsWithIds.put(R.id.i3, 4);
        sViewsWithIds.put(R.id.j3, 5);
        sViewsWithIds.put(R.id.k3, 6);
        sViewsWithIds.put(R.id.l2, 7);
        sViewsWithIds.put(R.id.W1, 8);
        sViewsWithIds.put(R.id.u0, 9);
        sViewsWithIds.put(R.id.v0, 10);
        sViewsWithIds.put(R.id.w0, 11);
        sViewsWithIds.put(R.id.e, 12);
        sViewsWithIds.put(R.id.c, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView countView;

    public DialogChatReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 14-entry array covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogChatReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order, so the index for each argument here must
        // stay paired with the matching parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The icon comes from the superclass constructor, so only its tag is cleared here.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidation bit sits inside mask 0x3, the same mask executeBindings tests,
                // so every view is updated on the next pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 is the only variable this binding accepts; any other id returns false.
        if (50 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set, so a pass that sees the flag also reads the new
     * value.
     */
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // OR keeps the invalidation bit if it is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes the mask and clears it under the lock, then works only from the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String javaLangStringCount = null;
        int countInt0 = 0;
        boolean countInt0CountInt0 = false;
        boolean countInt0Count1 = false;

        // For count 3 the text is "3", the icon flag is false and the count flag true; for 0 the
        // icon flag is true and the count flag false; for -2 the text is "-2" and both flags are
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                // toString is skipped on null, leaving the text null, while safeUnbox below turns
                // null into 0, so the icon is shown.
                if (count != null) {
                    // read (count).toString()
                    javaLangStringCount = (count).toString();
                }


                // read safeUnbox(count)
                countInt0 = androidx.databinding.ViewDataBinding.safeUnbox(count);


                // read safeUnbox(count) == 0
                countInt0CountInt0 = (countInt0) == (0);


                // read safeUnbox(count) > 0
                countInt0Count1 = (countInt0) > (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Shown only when the unboxed count equals zero; the flag goes to
            // CommonBinding.setVisible.
            com.common.module.ui.binding.CommonBinding.setVisible(this.iconView, countInt0CountInt0);
            // Text is set before visibility, and a null count clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, javaLangStringCount);
            // Shown only for a positive count, so for every count at most one of the two views is
            // flagged visible.
            com.common.module.ui.binding.CommonBinding.setVisible(this.countView, countInt0Count1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
