/*
 * Declares the views of an incorrect-answer dialog: two frames, a card, three text views and a
 * confirm button. It inflates that layout with a caller-chosen parent and attach flag, and it
 * binds no data, so callers set texts and listeners on the fields directly.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public abstract class DialogIncorrectAnswerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.FrameLayout contentFrame;

    /**
     * Views arrive from the subclass in this parameter order and are stored once, as final fields.
     */
    public DialogIncorrectAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout rootFrame
        , android.widget.Button confirmButton
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView hintText
        , android.widget.FrameLayout contentFrame
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.confirmButton = confirmButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.contentFrame = contentFrame;
    }


    /**
     * Delegates with the library's default binding component.
     */
    @NonNull
    public static DialogIncorrectAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the view is added to root, and when it is false root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogIncorrectAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogIncorrectAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_incorrect_answer, root, attachToRoot, _bindingComponent);
    }
}
