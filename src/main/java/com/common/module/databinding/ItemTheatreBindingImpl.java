/*
 * Implements the theatre item binding: a drama supplies the cover and title, and the isVisible
 * flag is passed to CommonBinding.setVisible together with a third view. setDrama sets bit 0x1 and
 * setIsVisible sets bit 0x2, and each notifies observers and requests a rebind; bit 0x4 is the
 * full refresh that the constructor sets through invalidateAll. executeBindings takes and clears
 * the bits, then loads the cover through ImageHelperKt.loadWithGlide, writes the title and makes
 * the visibility call, each only when its own bit or the full-refresh bit is present.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.binding.CommonBinding;

public class ItemTheatreBindingImpl extends ItemTheatreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.common.module.ui.view.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTheatreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTheatreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.common.module.ui.view.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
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
        // Ids 47 and 41 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (47 == variableId) {
            setDrama((com.bytedance.sdk.djx.model.DJXDrama) variable);
        }
        else if (41 == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing.
            setIsVisible(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrama(@Nullable com.bytedance.sdk.djx.model.DJXDrama Drama) {
        this.mDrama = Drama;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
        com.bytedance.sdk.djx.model.DJXDrama drama = mDrama;
        boolean isVisible = mIsVisible;
        java.lang.String dramaTitle = null;
        java.lang.String dramaCover = null;

        // Mask 0x5 is the drama bit plus the full-refresh bit, so the cover and the title are
        // always refreshed together.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null drama leaves both strings null, and they are still passed to the image helper
            // and the text adapter rather than skipped.
            if (drama != null) {
                dramaTitle = drama.getTitle();
                dramaCover = drama.getCoverImage();
            }
            ImageHelperKt.loadWithGlide(this.mboundView1, dramaCover);
            TextViewBindingAdapter.setText(this.mboundView2, dramaTitle);
        }

        // Mask 0x6 covers the visibility bit plus the full-refresh bit. After setIsVisible(true)
        // alone, dirtyFlags is 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only the visibility call
        // runs and the cover is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBinding.setVisible(this.mboundView3, isVisible);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
