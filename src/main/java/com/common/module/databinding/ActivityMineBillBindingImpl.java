/*
 * Fills the bill screen from three variables. Income data drives a background image, a bill image,
 * the total profit text and up to three amount and name pairs. The selected type marks one of two
 * text views as selected, and the activity receives clicks. Each setter stores its value, ORs in
 * its own dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under the lock and reapplies only the groups whose mask matches. Three click callbacks are built
 * once, attached on the full pass, and routed by source id through _internalCallbackOnClick to the
 * activity read at click time.
 */
package com.common.module.databinding;

import android.view.View;

import com.common.module.R;
import com.common.module.logic.bean.main.response.MineIncomeData;

public class ActivityMineBillBindingImpl extends ActivityMineBillBinding implements com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take slots 13 to 20. Slots 0 to 12 hold the
        // root and the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q3, 13);
        sViewsWithIds.put(R.id.x3, 14);
        sViewsWithIds.put(R.id.y3, 15);
        sViewsWithIds.put(R.id.s2, 16);
        sViewsWithIds.put(R.id.x, 17);
        sViewsWithIds.put(R.id.z, 18);
        sViewsWithIds.put(R.id.y, 19);
        sViewsWithIds.put(R.id.c, 20);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.ImageView mboundView2;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.TextView mboundView8;
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback28;
    public final android.view.View.OnClickListener mCallback29;

    public ActivityMineBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the slot array size, covering indexes 0 to 20, where 20 is the highest id-mapped
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityMineBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the parameter order of ActivityMineBillBinding's
        // constructor. For example, slot 20 becomes containerLayout and slot 1 becomes
        // backgroundImage.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Every view written by a binding, root included, has its tag cleared once it sits in its
        // slot.
        this.backgroundImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.totalProfitText.setTag(null);
        this.billImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler(this, 3);
        mCallback28 = new com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler(this, 1);
        mCallback29 = new com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both the 0x9 and 0xa masks and is also tested alone, so this one
                // bit forces every group in executeBindings. It replaces the all-ones value the
                // field initializer left when the constructor calls here.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 4, 9 and 33 are the same ones the setters pass to notifyPropertyChanged. Any other
     * id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setSelectedType((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setIncomeData((com.common.module.logic.bean.main.response.MineIncomeData) variable);
        }
        else if (33 == variableId) {
            setActivity((com.common.module.ui.activity.MineBillActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedType(java.lang.Integer SelectedType) {
        this.mSelectedType = SelectedType;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 selection group, so changing the type reapplies the
            // selection without reloading images or texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIncomeData(com.common.module.logic.bean.main.response.MineIncomeData IncomeData) {
        this.mIncomeData = IncomeData;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa group. Images, the total and the profit pairs are
            // recomputed, and the selection is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setActivity(com.common.module.ui.activity.MineBillActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings. A new activity takes effect when a later
            // click reads mActivity.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from the values present
        // at its start.
        java.lang.Integer selectedType = mSelectedType;
        java.lang.String profitCoinName2 = null;
        MineIncomeData.Profit profit0 = null;
        java.lang.String imageUrl1 = null;
        java.lang.String profitCoinAmount0 = null;
        java.lang.String profitCoinAmount1 = null;
        MineIncomeData.Profit profit1 = null;
        com.common.module.logic.bean.main.response.MineIncomeData incomeData = mIncomeData;
        java.lang.String profitCoinName0 = null;
        java.lang.String profitCoinAmount2 = null;
        boolean iSTYPE0 = false;
        java.util.List<com.common.module.logic.bean.main.response.MineIncomeData.Profit> profits = null;
        java.lang.String imageUrl = null;
        MineIncomeData.Profit profit2 = null;
        java.lang.String profitCoinName01 = null;
        boolean iSTYPE1 = false;
        MineIncomeData.Source source = null;
        java.lang.String totalProfitCny1 = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null type into 0, so both flags stay false. A type of 2 sets only
            // iSTYPE1.
            iSTYPE0 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedType)) == (1);
            iSTYPE1 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedType)) == (2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With null income data every derived value stays null. The views below then
                // receive null text and null image URLs rather than being skipped.
                if (incomeData != null) {
                    // read incomeData.profits
                    profits = incomeData.getProfits();
                    // read incomeData.source
                    source = incomeData.getSource();
                    // read incomeData.totalProfitCny
                    totalProfitCny1 = incomeData.getTotalProfitCny();
                }


                // An index missing from a shorter list leaves its views empty. Index 0 feeds
                // mboundView5 and 6, index 1 feeds 7 and 8, and index 2
                // feeds 9 and 10.
                if (profits != null) {
                    // read profits.get(1)
                    profit2 = profits.size() > 1 ? profits.get(1) : null;
                    // read profits.get(2)
                    profit0 = profits.size() > 2 ? profits.get(2) : null;
                    // read profits.get(0)
                    profit1 = profits.size() > 0 ? profits.get(0) : null;
                }
                // bgImgSecondary ends up in backgroundImage and imgDataBill ends up in billImage.
                if (source != null) {
                    // read source.getBgImgSecondary()
                    imageUrl1 = source.getBgImgSecondary();
                    // read source.getImgDataBill()
                    imageUrl = source.getImgDataBill();
                }


                if (profit2 != null) {
                    // read profit2.coinAmount
                    profitCoinAmount2 = profit2.getCoinAmount();
                    // read profit2.coinName
                    profitCoinName2 = profit2.getCoinName();
                }
                if (profit0 != null) {
                    // read profit0.coinName
                    profitCoinName0 = profit0.getCoinName();
                    // read profit0.coinAmount
                    profitCoinAmount0 = profit0.getCoinAmount();
                }
                if (profit1 != null) {
                    // read profit1.coinAmount
                    profitCoinAmount1 = profit1.getCoinAmount();
                    // read profit1.coinName
                    profitCoinName01 = profit1.getCoinName();
                }
        }
        // This uses the same mask as the read block, so views are written exactly when their
        // inputs were recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.backgroundImage, imageUrl1);
            // With a list of two profits, profit0 stays null, so mboundView9 and mboundView10
            // receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, profitCoinName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profitCoinAmount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, profitCoinName01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, profitCoinAmount2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, profitCoinName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, profitCoinAmount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalProfitText, totalProfitCny1);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.billImage, imageUrl);
        }
        // Listeners are attached only when 0x8 is set. Later setter-driven passes leave them in
        // place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setOnClickListener(mCallback29);
            this.mboundView12.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView11 is selected for type 1 and mboundView12 for type 2. These match the
            // values their clicks pass to setBillType.
            com.common.module.ui.binding.CommonBinding.setSelected(this.mboundView11, iSTYPE0);
            com.common.module.ui.binding.CommonBinding.setSelected(this.mboundView12, iSTYPE1);
        }
    }
    /**
     * sourceId is the id given to each ClickHandler: 1 from mboundView2, 2 from mboundView11 and 3
     * from mboundView12.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // The activity is read at click time, so a click before setActivity, or after it is set to
        // null, does nothing.
        com.common.module.ui.activity.MineBillActivity activity = mActivity;



        // An id outside 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onBackClick();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.setBillType(1);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.setBillType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedType
        flag 1 (0x2L): incomeData
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
