/*
 * Binds the error dialog's confirm button to a click listener using two dirty bits.
 * setClickListener stores the listener, sets bit 0 and requests a rebind, while invalidateAll sets
 * bit 1. executeBindings takes and clears the bits under the lock and, if either bit was set,
 * hands the current listener to the button. Because the constructor calls invalidateAll, the first
 * pass always applies the listener, even a null one.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.common.module.R;

public class DialogTheatreUnlockErrorBindingImpl extends DialogTheatreUnlockErrorBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q3, 2);
        // Slot 1, the confirm button, has no id entry here, so mapBindings finds it through its
        // binding tag; this is why the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.b0, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0: click listener changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public DialogTheatreUnlockErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogTheatreUnlockErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31 is accepted, the same id that setClickListener announces. A value of
        // any other type fails the cast with ClassCastException, and any other id returns false.
        if (31 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a listener set while this method
        // runs raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches either bit. For example, flags of 0x2 after construction or 0x1 after
        // setClickListener both reach the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
}
