/*
 * Puts the bindable message into the message text view. setMessage, also reached through
 * setVariable with id 28, stores the string, sets dirty bit 0x1, notifies observers of property 28
 * and schedules a rebind. invalidateAll sets bit 0x2 instead. executeBindings swaps the flags out
 * under the lock and writes the text only when either bit is present.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.common.module.R;

public class DialogLoadingBindingImpl extends DialogLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still forces the message to be written. If setMessage was never
                // called, null is written.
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
        // 28: variable id of message
        if (28 == variableId) {
            // A null passes this cast. Any other value that is not a String throws
            // ClassCastException.
            setMessage((java.lang.String) variable);
        }
        else {
            // Unknown ids report false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String message) {
        this.mMessage = message;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending, so both reasons survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is read after the flags are cleared. A setMessage arriving later sets 0x1 again and
        // leads to another pass.
        java.lang.String message = mMessage;

        // 0x3 is message (0x1) or full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, after setMessage("Loading") the flags are 0x1, 0x1 & 0x3 is 1, and the
            // text is set. After a pass that cleared everything, the flags are 0 and the view is
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, message);
        }
        // batch finished
    }
    // dirty flags: 0x1 message, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
