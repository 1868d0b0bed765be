/*
 * Wires two click listeners onto the two untagged images of the lucky-wheel dialog and exposes the
 * wheel view. Dirty bit 0x1 tracks the spin listener, 0x2 the close listener and 0x4 a full
 * rebind. Each setter stores its value, ORs its bit, notifies observers and requests a rebind.
 * executeBindings then reapplies a listener only when its own bit or the full-rebind bit is set.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.common.module.R;

public class DialogLuckyWheelBindingImpl extends DialogLuckyWheelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the wheel has an id. Giving it slot 3 leaves slots 1 and 2 for the two ImageViews,
        // which mapBindings finds through their binding tags rather than by id.
        sViewsWithIds.put(R.id.luckyWheelSurf, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogLuckyWheelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two tagged images at 1 and 2, and the wheel at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLuckyWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cretin.www.wheelsruflibrary.view.WheelSurfView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Clears the tags on all three tag-found views once each has been assigned to its field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks used by executeBindings, so a full rebind
                // reapplies both listeners, including nulls that were never set.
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
        // Ids 32 and 31 select the spin and close listeners. Any other id returns false, and a
        // value that is not an OnClickListener fails the cast.
        if (32 == variableId) {
            setSpinClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpinClickListener(@Nullable android.view.View.OnClickListener SpinClickListener) {
        this.mSpinClickListener = SpinClickListener;
        synchronized(this) {
            // OR keeps other pending bits. For example, a pending full rebind of 0x4 becomes 0x5,
            // and the later pass still reapplies both listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
        android.view.View.OnClickListener spinClickListener = mSpinClickListener;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;

        // Mask 0x5 is the spin bit or the full-rebind bit. After only setCloseClickListener the
        // flags are 0x2, 0x2 & 0x5 is 0, and the spin image is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(spinClickListener);
        }

        // Mask 0x6 is the close bit or the full-rebind bit. With flags 0x2, 0x2 & 0x6 is 2, so the
        // close image receives the new listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setOnClickListener(closeClickListener);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
