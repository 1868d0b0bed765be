/*
 * Abstract base for a mission type row. It holds the status button and the task variable, and adds
 * static inflate helpers that build the binding from the item_mission_type layout. Subclasses
 * implement setTask.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.old.TaskOption;

public abstract class ItemMissionTypeBinding extends ViewDataBinding {

    /**
     * Holds the task passed to setTask and is returned by getTask; it is null until set.
     */
    public TaskOption mTask;
    public final Button statusButton;

    public ItemMissionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button statusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusButton = statusButton;
    }

    public abstract void setTask(TaskOption task);

    public TaskOption getTask() {
        return mTask;
    }

    /**
     * Uses the default component from DataBindingUtil, so adapters registered there apply to this
     * binding.
     */
    public static ItemMissionTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMissionTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the ViewDataBinding created for this layout, and the cast
        // assumes that binding is an ItemMissionTypeBinding.
        return (ItemMissionTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mission_type, root, attachToRoot, component);
    }
}
