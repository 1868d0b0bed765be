/*
 * Fills a four-view balance row from a UserCenter.UserBalance: a background image resource goes
 * into the ImageView, and the count and type strings go into two TextViews. setBalance records the
 * object and sets dirty bit 0x1. invalidateAll, called at the end of construction, sets bit 0x2.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then applies the values when
 * either bit is set.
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

public class ItemUserBalanceBindingImpl extends ItemUserBalanceBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemUserBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the ConstraintLayout root at index 0 and the three bound children at indexes
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // Replaces the initial all-ones value with only the invalidate bit.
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
        // Only variable id 9 is accepted, and the cast throws ClassCastException if the object is
        // not a UserBalance.
        if (9 == variableId) {
            setBalance((com.common.module.logic.bean.old.UserCenter.UserBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBalance(@Nullable com.common.module.logic.bean.old.UserCenter.UserBalance Balance) {
        this.mBalance = Balance;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.common.module.logic.bean.old.UserCenter.UserBalance balance = mBalance;
        java.lang.String count = null;
        java.lang.String type = null;
        // The value 0 marks "no image", and a null balance leaves bg at 0.
        int bg = 0;

        // Either bit passes the 0x3 mask; for example, a setBalance call alone gives 0x1 & 0x3 =
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (balance != null) {
                count = balance.getCount();
                type = balance.getType();
                bg = balance.getBg();
            }
            // With bg at 0 the image view is not touched and keeps whatever drawable it had, while
            // the two TextViews are always set, to null when balance is null.
            if (bg != 0) {
                ImageHelperKt.loadImgResource(this.mboundView1, bg);
            }
            TextViewBindingAdapter.setText(this.mboundView2, count);
            TextViewBindingAdapter.setText(this.mboundView3, type);
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
