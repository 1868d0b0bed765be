/*
 * Binds the income screen's views to three coin profit entries, the selected coin key, the income
 * summary and the hosting activity. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. Each of the three profit layouts shows a name and
 * an amount, and is drawn fully opaque when its coin key equals currentCoin and at half opacity
 * otherwise. Five ClickHandler instances route taps through _internalCallbackOnClick to the
 * activity, which is read when the tap happens rather than during binding.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.MineIncomeData;
import com.common.module.ui.activity.MineIncomeActivity;

/**
 * Views handed to super are reached here through inherited fields such as backImage, shareImage,
 * totalAmountText and filterLayout; this class adds the rest of the views, the listeners and the
 * dirty-bit bookkeeping.
 */
public class ActivityMineIncomeBindingImpl extends ActivityMineIncomeBinding implements ClickHandler.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions take slots 16 to 23 of the bindings array, after the
        // sixteen tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q3, 16);
        sViewsWithIds.put(R.id.z3, 17);
        sViewsWithIds.put(R.id.A3, 18);
        sViewsWithIds.put(R.id.s2, 19);
        sViewsWithIds.put(R.id.D0, 20);
        sViewsWithIds.put(R.id.H0, 21);
        sViewsWithIds.put(R.id.G0, 22);
        sViewsWithIds.put(R.id.c, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondaryProfitLayout;
    @NonNull
    public final android.widget.TextView secondaryAmountText;
    @NonNull
    public final android.widget.TextView secondaryNameText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat primaryProfitLayout;
    @NonNull
    public final android.widget.TextView primaryAmountText;
    @NonNull
    public final android.widget.TextView primaryNameText;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView billIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tertiaryProfitLayout;
    @NonNull
    public final android.widget.TextView tertiaryAmountText;
    @NonNull
    public final android.widget.TextView tertiaryNameText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener billClickListener;
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener tertiaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityMineIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, one slot for each index from 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityMineIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots are cast by position, so this order must match the
        // parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.common.module.ui.view.EmptyView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryProfitLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.secondaryProfitLayout.setTag(null);
        this.secondaryAmountText = (android.widget.TextView) bindings[11];
        this.secondaryAmountText.setTag(null);
        this.secondaryNameText = (android.widget.TextView) bindings[12];
        this.secondaryNameText.setTag(null);
        this.primaryProfitLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.primaryProfitLayout.setTag(null);
        this.primaryAmountText = (android.widget.TextView) bindings[14];
        this.primaryAmountText.setTag(null);
        this.primaryNameText = (android.widget.TextView) bindings[15];
        this.primaryNameText.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.backButton.setTag(null);
        this.billIcon = (android.widget.ImageView) bindings[5];
        this.billIcon.setTag(null);
        this.tertiaryProfitLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.tertiaryProfitLayout.setTag(null);
        this.tertiaryAmountText = (android.widget.TextView) bindings[8];
        this.tertiaryAmountText.setTag(null);
        this.tertiaryNameText = (android.widget.TextView) bindings[9];
        this.tertiaryNameText.setTag(null);
        this.totalAmountText.setTag(null);
        this.filterLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickHandler(this, 4);
        this.billClickListener = new ClickHandler(this, 2);
        this.primaryClickListener = new ClickHandler(this, 5);
        this.tertiaryClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        // The field starts with every bit set, and this call replaces that with the
        // full-invalidation bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Bit 0x40 is set by no setter, and every mask in executeBindings contains it, so it forces a
     * full pass. It is also the only bit that attaches the click listeners. Assigning rather than
     * OR-ing loses nothing, because 0x40 already covers every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable id to its typed setter and returns false for an id this layout does not
     * declare, so the caller can tell the value was ignored. A value of the wrong type fails its
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setProfitThree((MineIncomeData.Profit) variable);
        }
        else if (37 == variableId) {
            setProfitTwo((MineIncomeData.Profit) variable);
        }
        else if (1 == variableId) {
            setCurrentCoin((String) variable);
        }
        else if (9 == variableId) {
            setIncomeData((MineIncomeData) variable);
        }
        else if (36 == variableId) {
            setProfitOne((MineIncomeData.Profit) variable);
        }
        else if (33 == variableId) {
            setActivity((MineIncomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify the same variable id, then schedule a rebind. The bits are profitThree 0x1, profitTwo
     * 0x2, currentCoin 0x4, incomeData 0x8, profitOne 0x10 and activity 0x20.
     */
    @Override
    public void setProfitThree(@Nullable MineIncomeData.Profit ProfitThree) {
        this.mProfitThree = ProfitThree;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setProfitTwo(@Nullable MineIncomeData.Profit ProfitTwo) {
        this.mProfitTwo = ProfitTwo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCurrentCoin(@Nullable String CurrentCoin) {
        this.mCurrentCoin = CurrentCoin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIncomeData(@Nullable MineIncomeData IncomeData) {
        this.mIncomeData = IncomeData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setProfitOne(@Nullable MineIncomeData.Profit ProfitOne) {
        this.mProfitOne = ProfitOne;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MineIncomeActivity Activity) {
        // Bit 0x20 appears in no mask of executeBindings, so changing the activity updates no
        // view; the click callbacks pick up the new value on the next tap.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading each field into a local once means a setter running in between cannot null it
        // after the check. A tap with no activity, or with no profit for that layout, does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MineIncomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MineIncomeActivity activity = mActivity;
                if (activity != null) {
                    activity.toBillActivity();
                }
                break;
            }
            // The tertiary layout carries source id 3 and shows profitOne, so a tap there selects
            // profitOne's coin key. The same pairing holds for case 4 with secondary and
            // profitTwo, and for case 5 with primary and profitThree.
            case 3: {
                // localize variables for thread safety
                MineIncomeData.Profit profitOne = mProfitOne;
                MineIncomeActivity activity = mActivity;
                if (activity != null && profitOne != null) {
                    activity.setActiveTab(profitOne.getCoinKey());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MineIncomeData.Profit profitTwo = mProfitTwo;
                MineIncomeActivity activity = mActivity;
                if (activity != null && profitTwo != null) {
                    activity.setActiveTab(profitTwo.getCoinKey());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                MineIncomeData.Profit profitThree = mProfitThree;
                MineIncomeActivity activity = mActivity;
                if (activity != null && profitThree != null) {
                    activity.setActiveTab(profitThree.getCoinKey());
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setter called while the rest of
            // this method runs sets fresh bits, which a later pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineIncomeData.Profit profitThree = mProfitThree;
        MineIncomeData.Profit profitTwo = mProfitTwo;
        String currentCoin = mCurrentCoin;
        MineIncomeData incomeData = mIncomeData;
        MineIncomeData.Profit profitOne = mProfitOne;

        // Mask 0x45 covers profitThree, currentCoin and full invalidation. The key is needed for
        // the selection test whenever the coin changes, but the amount and name, under mask 0x41,
        // are read only when profitThree itself changed.
        long profitThreeDirty = dirtyFlags & 0x45L;
        String profitThreeCoinKey = null;
        String profitThreeCoinAmount = null;
        String profitThreeCoinName = null;
        if (profitThreeDirty != 0) {
            if ((dirtyFlags & 0x41L) != 0 && profitThree != null) {
                profitThreeCoinAmount = profitThree.getCoinAmount();
                profitThreeCoinName = profitThree.getCoinName();
            }
            if (profitThree != null) {
                profitThreeCoinKey = profitThree.getCoinKey();
            }
        }

        String profitTwoCoinKey = null;
        String profitTwoCoinAmount = null;
        String profitTwoCoinName = null;
        // Same split as profitThree: the key is read under 0x46, so a change of currentCoin also
        // re-tests selection, while the amount and name are read only under 0x42.
        if ((dirtyFlags & 0x46L) != 0) {
            if ((dirtyFlags & 0x42L) != 0 && profitTwo != null) {
                profitTwoCoinAmount = profitTwo.getCoinAmount();
                profitTwoCoinName = profitTwo.getCoinName();
            }
            if (profitTwo != null) {
                profitTwoCoinKey = profitTwo.getCoinKey();
            }
        }

        // the selected coin's layout is fully opaque, the others are dimmed
        float primaryProfitLayoutAlpha = 0.0f;
        float secondaryProfitLayoutAlpha = 0.0f;
        // Example: after setCurrentCoin("A"), where profitTwo's key is "A" and the other keys
        // differ, all three alphas are recomputed: secondary becomes 1.0, primary and tertiary
        // 0.5. A null currentCoin matches nothing. After setProfitTwo alone, only the secondary
        // alpha is recomputed.
        if ((dirtyFlags & 0x57L) != 0) {
            if (profitThreeDirty != 0) {
                boolean profitThreeSelected = currentCoin != null && currentCoin.equals(profitThreeCoinKey);
                dirtyFlags |= profitThreeSelected ? 0x100L : 0x80L;
                primaryProfitLayoutAlpha = profitThreeSelected ? 1.0f : 0.5f;
            }
            long profitTwoDirty = dirtyFlags & 0x46L;
            if (profitTwoDirty != 0) {
                boolean profitTwoSelected = currentCoin != null && currentCoin.equals(profitTwoCoinKey);
                dirtyFlags |= profitTwoSelected ? 0x400L : 0x200L;
                secondaryProfitLayoutAlpha = profitTwoSelected ? 1.0f : 0.5f;
            }
        }

        String incomeDataTotalProfitCny = null;
        String incomeDataSourceBgImgSecondary = null;
        String incomeDataSourceImgDataRise = null;
        String incomeDataSourceIcoBill = null;
        // If incomeData or its source is null, the matching strings stay null and are still passed
        // to the image and text setters below.
        if ((dirtyFlags & 0x48L) != 0) {
            MineIncomeData.Source incomeDataSource = null;
            if (incomeData != null) {
                incomeDataSource = incomeData.getSource();
                incomeDataTotalProfitCny = incomeData.getTotalProfitCny();
            }
            if (incomeDataSource != null) {
                incomeDataSourceBgImgSecondary = incomeDataSource.getBgImgSecondary();
                incomeDataSourceImgDataRise = incomeDataSource.getImgDataRise();
                incomeDataSourceIcoBill = incomeDataSource.getIcoBill();
            }
        }

        // profitOne mirrors the other two entries, but its key lookup and selection test share one
        // block guarded by 0x54.
        long profitOneDirty = dirtyFlags & 0x54L;
        float tertiaryProfitLayoutAlpha = 0.0f;
        String profitOneCoinName = null;
        String profitOneCoinAmount = null;
        if (profitOneDirty != 0) {
            if ((dirtyFlags & 0x50L) != 0 && profitOne != null) {
                profitOneCoinName = profitOne.getCoinName();
                profitOneCoinAmount = profitOne.getCoinAmount();
            }
            String profitOneCoinKey = profitOne != null ? profitOne.getCoinKey() : null;
            boolean profitOneSelected = currentCoin != null && currentCoin.equals(profitOneCoinKey);
            dirtyFlags |= profitOneSelected ? 0x1000L : 0x800L;
            tertiaryProfitLayoutAlpha = profitOneSelected ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.backImage, incomeDataSourceBgImgSecondary);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.shareImage, incomeDataSourceImgDataRise);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.billIcon, incomeDataSourceIcoBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountText, incomeDataTotalProfitCny);
        }
        // View.setAlpha exists only from API 11, so older builds skip it. Each alpha is applied
        // under the same mask that computed it, so the 0.0f default is never written to a view.
        if ((dirtyFlags & 0x46L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.secondaryProfitLayout.setAlpha(secondaryProfitLayoutAlpha);
        }
        // Runs only on the full pass from invalidateAll; the listener objects are final, so later
        // passes do not need to attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.secondaryProfitLayout.setOnClickListener(secondaryClickListener);
            this.primaryProfitLayout.setOnClickListener(primaryClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.tertiaryProfitLayout.setOnClickListener(tertiaryClickListener);
            // The bill tap target is the inherited filterLayout, not billIcon, which only receives
            // an image.
            this.filterLayout.setOnClickListener(billClickListener);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryAmountText, profitTwoCoinAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryNameText, profitTwoCoinName);
        }
        if ((dirtyFlags & 0x45L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.primaryProfitLayout.setAlpha(primaryProfitLayoutAlpha);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryAmountText, profitThreeCoinAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryNameText, profitThreeCoinName);
        }
        if ((dirtyFlags & 0x54L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.tertiaryProfitLayout.setAlpha(tertiaryProfitLayoutAlpha);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryAmountText, profitOneCoinAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryNameText, profitOneCoinName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
