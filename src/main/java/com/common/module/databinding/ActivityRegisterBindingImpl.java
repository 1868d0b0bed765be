/*
 * Concrete binding for the form screen that pushes one string variable, inputValue, into
 * inputEdit. setInputValue, or setVariable with id 13, stores the value, sets bit 0x1 and requests
 * a rebind; executeBindings then clears the flags and writes the text. The binding runs one way:
 * this class installs no text watcher, so typing does not change mInputValue.
 */
package com.common.module.databinding;

import com.common.module.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thirdEdit, 2);
        sViewsWithIds.put(R.id.fifthEdit, 3);
        sViewsWithIds.put(R.id.backImage, 4);
        sViewsWithIds.put(R.id.fourthEdit, 5);
        sViewsWithIds.put(R.id.labelView, 6);
        sViewsWithIds.put(R.id.secondEdit, 7);
        sViewsWithIds.put(R.id.eyeImage, 8);
        sViewsWithIds.put(R.id.formLayout, 9);
        sViewsWithIds.put(R.id.errorView, 10);
        sViewsWithIds.put(R.id.clearImage, 11);
        sViewsWithIds.put(R.id.hintView, 12);
        sViewsWithIds.put(R.id.submitTextView, 13);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScroll;

    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root) {
        // Fourteen slots: the scroll view at 0 and inputEdit at 1 are the two views whose tags are
        // cleared below, and slots 2 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        this.inputEdit.setTag(null);
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings's only mask, 0x3, includes it,
                // so a full invalidate rewrites inputEdit.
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
        // Only id 13 is accepted, and a non-String value throws ClassCastException; any other id
        // returns false with nothing changed.
        if (13 == variableId) {
            setInputValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputValue(java.lang.String InputValue) {
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes zero local fields and nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setInputValue arriving during the
            // view update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputValueJavaLangString = mInputValue;

        // For example, after setInputValue("a") the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // inputEdit shows "a"; a null value is handed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, inputValueJavaLangString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputValue
        flag 1 (0x2L): null
    flag mapping end*/
}
