/*
 * Binds a selectable withdraw amount to a CoinItem: the root's background and both texts' colors
 * follow the item's checked state, one text shows the cash amount with the 元 suffix and the other
 * shows the coin amount. setCoinItem sets bit 0x1 and invalidateAll sets 0x2; executeBindings
 * recomputes everything when either bit is set. The drawable and colors are looked up on each pass
 * from the views' own contexts, so nothing carries over between items.
 */
package com.common.module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.common.module.R;
import com.common.module.logic.bean.old.CoinItem;

public class ItemWithdrawAmountBindingImpl extends ItemWithdrawAmountBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemWithdrawAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout at 0, the cash text at 1 and the coin text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWithdrawAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit; with no item set, this pass renders the unchecked style.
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
        // Only id 5 is accepted; any other id returns false.
        if (5 == variableId) {
            setCoinItem((CoinItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinItem(CoinItem CoinItem) {
        this.mCoinItem = CoinItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Snapshot and clear under the lock so a setCoinItem during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        CoinItem coinItem = mCoinItem;
        String coinItemCoinAmount = null;
        String coinItemCnyAmount = null;
        boolean coinItemChecked = false;
        String coinItemCnyAmountJavaLangStringCnySign = null;
        Drawable backgroundDrawable = null;
        int cnyAmountTextColor = 0;
        int coinAmountTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps checked false and both amounts null.
                if (coinItem != null) {
                    // read coinItem.checked
                    coinItemChecked = coinItem.isChecked();
                    // read coinItem.coinAmount
                    coinItemCoinAmount = coinItem.getCoinAmount();
                    // read coinItem.cnyAmount
                    coinItemCnyAmount = coinItem.getCnyAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(coinItemChecked) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }

                // checked items use the highlighted background and text color
                backgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), coinItemChecked ? R.drawable.h : R.drawable.i);
                // getColorFromResource resolves the color against the given view's context; both
                // texts use the same pair of colors.
                cnyAmountTextColor = getColorFromResource(mboundView1, coinItemChecked ? R.color.k : R.color.c);
                coinAmountTextColor = getColorFromResource(mboundView2, coinItemChecked ? R.color.k : R.color.c);
                // read coinItem.cnyAmount + "元"
                coinItemCnyAmountJavaLangStringCnySign = (coinItemCnyAmount) + ("元");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a checked item with cnyAmount 10 and coinAmount 1000 gets the R.drawable.h
            // background, color R.color.k on both texts, and the texts 10元 and 1000; an unchecked
            // one gets R.drawable.i and R.color.c. A null cnyAmount is concatenated as the text
            // null元.
            ViewBindingAdapter.setBackground(this.mboundView0, backgroundDrawable);
            this.mboundView1.setTextColor(cnyAmountTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, coinItemCnyAmountJavaLangStringCnySign);
            this.mboundView2.setTextColor(coinAmountTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, coinItemCoinAmount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
