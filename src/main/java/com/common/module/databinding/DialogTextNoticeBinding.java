/*
 * Holds five views of a notice dialog (card, icon, action button, title and message) and declares
 * no binding variables. The constructor only stores the views passed to it, in its parameter
 * order.
 */
package com.common.module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.common.module.ui.view.GradientButton;

public abstract class DialogTextNoticeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final GradientButton actionButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * The parameter order, card first and icon second, differs from the field order; subclasses
     * must pass views in this order.
     */
    public DialogTextNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
          , CardView cardView
          , ImageView iconImage
          , GradientButton actionButton
          , TextView titleText
          , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
