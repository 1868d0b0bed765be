/*
 * Binds a UserCenter.UserAvatarAndAccount to a three-view row: the avatar URL goes to a
 * RoundedImageView through ImageHelperKt.loadWithGlide and the account string to a TextView.
 * setAvatarAccount, or setVariable with id 9, stores the object, sets bit 0x1 of mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the flags under the instance lock, and
 * writes both views when bit 0x1 or 0x2 is set. The constructor ends with invalidateAll, so a
 * first pass runs even before any object is set.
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

public class ItemUserAvatarAccountBindingImpl extends ItemUserAvatarAccountBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.common.module.ui.view.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemUserAvatarAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the root into the array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserAvatarAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.common.module.ui.view.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just the
                // invalidate bit, so later checks see only 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (9 == variableId) {
            setAvatarAccount((com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarAccount(@Nullable com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount AvatarAccount) {
        this.mAvatarAccount = AvatarAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // during this pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.common.module.logic.bean.old.UserCenter.UserAvatarAndAccount avatarAccount = mAvatarAccount;
        java.lang.String avatar = null;
        java.lang.String account = null;

        // Mask 0x3 covers the setter bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null object leaves avatar and account null, and both views still receive that null
            // rather than keeping the previous row's data.
            if (avatarAccount != null) {
                avatar = avatarAccount.getAvatar();
                account = avatarAccount.getAccount();
            }
            ImageHelperKt.loadWithGlide(this.mboundView1, avatar);
            TextViewBindingAdapter.setText(this.mboundView2, account);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
