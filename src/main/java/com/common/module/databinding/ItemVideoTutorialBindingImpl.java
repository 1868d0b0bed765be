/*
 * Binds a video tutorial item: the cover URL goes to a rounded image through loadWithGlide and the
 * title goes to a TextView. Each setter owns one dirty bit, 0x1 for title and 0x2 for cover, and
 * invalidateAll sets 0x4, so executeBindings updates only what changed. The root, the image and
 * the text are the three mapped views, all held here.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.view.RoundedImageView;

public class ItemVideoTutorialBindingImpl extends ItemVideoTutorialBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayoutCompat mboundView0;
    public final RoundedImageView mboundView1;
    public final TextView mboundView2;

    public ItemVideoTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots for root, image and text, all located by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemVideoTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so a full refresh reloads the
                // image and resets the text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 sets the title and id 8 the cover URL, and any other id returns false; a value
        // that is not a String throws ClassCastException at the cast.
        if (30 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setCoverUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setCoverUrl(String CoverUrl) {
        this.mCoverUrl = CoverUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        String title = mTitle;
        String coverUrl = mCoverUrl;

        // 0x6 is the cover bit or the refresh bit. Example: after only setTitle the flags are 0x1,
        // and 0x1 & 0x6 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageHelperKt.loadWithGlide(this.mboundView1, coverUrl);
        }
        // 0x5 is the title bit or the refresh bit; after only setCoverUrl, 0x2 & 0x5 is 0 and the
        // text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
