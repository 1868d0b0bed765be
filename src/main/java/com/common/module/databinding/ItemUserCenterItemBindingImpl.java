/*
 * Binds one user-center row layout to a UserCenter.InfoItem: setInfoItem stores the item, marks it
 * dirty and asks for a rebind, and executeBindings later reads the item's fields and pushes them
 * into the views. A long bit set records what changed: bit 0x1 for a new item and bit 0x2 for a
 * full refresh, so the mask 0x3 in executeBindings catches either. The constructor maps seven
 * views from the inflated root, hands four of them to the parent binding and keeps three here,
 * then calls invalidateAll so a first pass is scheduled. Every read and write of the dirty bits
 * locks on the binding itself.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.module.logic.bean.old.UserCenter;
import com.common.module.ui.binding.ImageHelperKt;
import com.google.android.material.divider.MaterialDivider;

public class ItemUserCenterItemBindingImpl extends ItemUserCenterItemBinding {

    /**
     * Both are null: there are no included layouts and no views found only by id, so every mapped
     * view comes from a binding tag in the layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView3;

    public ItemUserCenterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, each filled with the tagged view for that index; the second
        // constructor casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemUserCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialDivider) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // Each view's tag is cleared after mapping; divider and the other inherited views were
        // already assigned by the super call.
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x2 alone means refresh everything, and executeBindings
        // treats it the same as a new item.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from any setter until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (9 == variableId) {
            setInfoItem((UserCenter.InfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoItem(UserCenter.InfoItem InfoItem) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mInfoItem = InfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9 before scheduling the rebind; the views change later,
        // not inside this call.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during binding sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenter.InfoItem infoItem = mInfoItem;
        String infoItemLabelText = null;
        String infoItemTitle = null;
        boolean infoItemShowDivide = false;
        int infoItemIconView = 0;
        int dividerVisibilityOfViewGONEViewVISIBLE = 0;
        int labelTextVisibilityOfViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxInfoItemLabelJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int infoItemBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: no title or label text, bg and
                // icon 0, and showDivide false, so the divider is hidden.
                if (infoItem != null) {
                    // read infoItem.showDivide
                    infoItemShowDivide = infoItem.getShowDivide();
                    // read infoItem.title
                    infoItemTitle = infoItem.getTitle();
                    // read infoItem.bg
                    infoItemBg = infoItem.getBg();
                    // read infoItem.value
                    infoItemLabelText = infoItem.getValue();
                    // read infoItem.icon
                    infoItemIconView = infoItem.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoItemShowDivide) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoItemLabelText != null) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

                // read infoItem.showDivide ? View.VISIBLE : View.GONE
                dividerVisibilityOfViewGONEViewVISIBLE = ((infoItemShowDivide) ? (View.VISIBLE) : (View.GONE));
                // read infoItem.value != null
                boolean infoItemLabelJavaLangObjectNull = (infoItemLabelText) != (null);
                // read infoItem.value != null ? View.VISIBLE : View.GONE
                labelTextVisibilityOfViewVISIBLEViewGONE = ((infoItemLabelJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                // read infoItem.value != null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxInfoItemLabelJavaLangObjectNullViewGONEViewVISIBLE = ((infoItemLabelJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: value "8" gives labelText VISIBLE showing 8 and iconView GONE; value null gives
        // labelText GONE and iconView VISIBLE, so exactly one of the two shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(dividerVisibilityOfViewGONEViewVISIBLE);
            // bg and icon go to loadImgResource as ints, including 0 when the item is null.
            ImageHelperKt.loadImgResource(this.mboundView1, infoItemBg);
            TextViewBindingAdapter.setText(this.mboundView3, infoItemTitle);
            this.iconView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxInfoItemLabelJavaLangObjectNullViewGONEViewVISIBLE);
            ImageHelperKt.loadImgResource(this.arrowView, infoItemIconView);
            TextViewBindingAdapter.setText(this.labelText, infoItemLabelText);
            this.labelText.setVisibility(labelTextVisibilityOfViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
