/*
 * Concrete binding for the service dialog. It loads mImageUrl into the ImageView through
 * loadWithGlide, and turns a long press on the TextView into a call to ServiceDialog.saveImage.
 * Because sViewsWithIds is null, mapBindings finds all three views by their layout binding tags.
 * The dirty bits are imageUrl 0x1, serviceDialog 0x2 and full refresh 0x4. executeBindings
 * attaches the long-click listener only on a full refresh, and reloads the image when either the
 * URL bit or the full-refresh bit is set.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.dialog.ServiceDialog;

public class DialogServiceBindingImpl extends DialogServiceBinding implements com.bytedance.sdk.commonsdk.biz.proguard.aa.LongClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public final View.OnLongClickListener mCallback100;

    public DialogServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the lookup tag on the inherited imageView, which the parent set from slot 1.
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.bytedance.sdk.commonsdk.biz.proguard.aa.LongClickHandler(this, 1);
        // The listener object is built before invalidateAll, so it already exists when the first
        // executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 20 stores the image URL and id 12 stores the dialog; any other id returns false. A
        // value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setServiceDialog((com.common.module.ui.dialog.ServiceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setServiceDialog(@Nullable ServiceDialog ServiceDialog) {
        // Setting the dialog only sets bit 0x2, which no view check in executeBindings tests. The
        // long-click callback reads mServiceDialog at press time, so it uses the newest value
        // without needing a rebind.
        this.mServiceDialog = ServiceDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String imageUrl = mImageUrl;

        // Attached once, on the full refresh; later rebinds keep the same listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnLongClickListener(mCallback100);
        }
        // 0x5 means imageUrl changed or a full refresh is due, so a change to serviceDialog alone
        // (0x2) skips the reload. A null URL is still passed to loadWithGlide.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageHelperKt.loadWithGlide(this.imageView, imageUrl);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean serviceDialogJavaLangObjectNull = false;
        // Reads the field at press time, and sourceId is not checked because only one callback, id
        // 1, is created. With no dialog set, the method returns false and the press is reported as
        // unhandled; otherwise the result of saveImage decides whether the long click is consumed.
        com.common.module.ui.dialog.ServiceDialog serviceDialog = mServiceDialog;
        // serviceDialog != null
        serviceDialogJavaLangObjectNull = (serviceDialog) != (null);
        if (serviceDialogJavaLangObjectNull) {
            serviceDialogJavaLangObjectNull = serviceDialog.saveImage();
        }
        return serviceDialogJavaLangObjectNull;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): serviceDialog
    flag mapping end*/
}
