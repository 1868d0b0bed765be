/*
 * Binds a mission type row by passing the stored task to MissionTypeBindingKt.showStatus, which
 * updates the status button. setTask stores the task, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then runs showStatus once whenever the task bit or the rebind-all bit 0x2 is
 * set.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.module.logic.bean.old.TaskOption;
import com.common.module.ui.binding.MissionTypeBindingKt;

public class ItemMissionTypeBindingImpl extends ItemMissionTypeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ConstraintLayout rootLayout;

    public ItemMissionTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are used: the root in slot 0 and the button in slot 1, both found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemMissionTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.statusButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 42 with a TaskOption is accepted; any other id returns false.
        if (42 == variableId) {
            setTask((TaskOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(TaskOption Task) {
        // The task is stored before marking the bit, so the next bind passes the new value to
        // showStatus.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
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
            // The flags are copied and zeroed under the lock, so a setTask call during the bind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        TaskOption task = mTask;
        if ((dirtyFlags & 0x3L) != 0) {
            // The task is passed as it is, null included, and showStatus decides what to show.
            MissionTypeBindingKt.showStatus(this.statusButton, task);
        }
    }
    // dirty flags: 0x1 task, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
