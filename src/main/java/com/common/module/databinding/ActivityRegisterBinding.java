/*
 * Abstract binding base for a form screen: it holds references to thirteen views, five of them
 * edit fields, plus one string variable, inputValue. Subclasses implement setInputValue to get the
 * new value into the views, and getInputValue just returns the stored field.
 */
package com.common.module.databinding;

import android.view.View;

public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the last value passed to setInputValue; it is null until a value is set.
     */
    public java.lang.String mInputValue;
    public final android.widget.TextView labelView;
    public final android.widget.ImageView backImage;
    public final android.widget.EditText inputEdit;
    public final android.widget.ImageView clearImage;
    public final android.widget.TextView hintView;
    public final android.widget.LinearLayout formLayout;
    public final android.widget.EditText secondEdit;
    public final android.widget.EditText thirdEdit;
    public final android.widget.TextView submitTextView;
    public final android.widget.ImageView eyeImage;
    public final android.widget.TextView errorView;
    public final android.widget.EditText fourthEdit;
    public final android.widget.EditText fifthEdit;

    /**
     * The views arrive already cast by the subclass, and this constructor only stores them once
     * ViewDataBinding is set up.
     */
    public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
        , android.widget.ImageView backImage
        , android.widget.EditText inputEdit
        , android.widget.ImageView clearImage
        , android.widget.TextView hintView
        , android.widget.LinearLayout formLayout
        , android.widget.EditText secondEdit
        , android.widget.EditText thirdEdit
        , android.widget.TextView submitTextView
        , android.widget.ImageView eyeImage
        , android.widget.TextView errorView
        , android.widget.EditText fourthEdit
        , android.widget.EditText fifthEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.backImage = backImage;
        this.inputEdit = inputEdit;
        this.clearImage = clearImage;
        this.hintView = hintView;
        this.formLayout = formLayout;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.submitTextView = submitTextView;
        this.eyeImage = eyeImage;
        this.errorView = errorView;
        this.fourthEdit = fourthEdit;
        this.fifthEdit = fifthEdit;
    }

    /**
     * ActivityRegisterBindingImpl stores the value in mInputValue, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setInputValue(java.lang.String inputValue);

    public java.lang.String getInputValue() {
        return mInputValue;
    }
}
