/*
 * Declares a chat-receive dialog's twelve views plus a nullable count input, which an implementing
 * subclass must bind. setCount is left abstract, so it is the subclass that stores the value,
 * flags it and triggers the view update, while getCount only reads the stored field.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChatReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuide;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView timeText;
    /**
     * Written by the subclass setter and read back by getCount; null is allowed and means no count
     * has been set.
     */
    public Integer mCount;

    /**
     * Views arrive already cast from the subclass's bindings array; the order of the parameters
     * must match the order of the subclass's arguments.
     */
    public DialogChatReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , androidx.constraintlayout.widget.Guideline topGuide
        , android.widget.ImageView iconView
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline middleGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , android.widget.ImageView imageView
        , android.widget.TextView nameText
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.topGuide = topGuide;
        this.iconView = iconView;
        this.cardView = cardView;
        this.startGuide = startGuide;
        this.middleGuide = middleGuide;
        this.endGuide = endGuide;
        this.imageView = imageView;
        this.nameText = nameText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.timeText = timeText;
    }
    /**
     * Implementations must update mCount and schedule a rebind, or the bound views will not
     * reflect the new value.
     */
    public abstract void setCount(@Nullable Integer Count);
    /**
     * Returns the last stored value, possibly null, and does not unbox it.
     */
    @Nullable
    public Integer getCount() {
        return mCount;
    }
}
