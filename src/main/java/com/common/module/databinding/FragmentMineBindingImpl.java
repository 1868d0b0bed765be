/*
 * Binds a MineData snapshot, a status code and a MineFragment to the views of one layout, and
 * routes that layout's clicks back to the fragment. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the view groups whose masks match. Bit 0x8, set by invalidateAll, also
 * attaches the click listeners and forces two cards visible; the constructor sets it, so the first
 * pass always does this. Each listener carries a numeric id, and _internalCallbackOnClick maps
 * that id to a call on the fragment held at click time.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.MineData;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.fragment.main.MineFragment;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.RoundedImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Passes itself as the listener to every ClickHandler built in the constructor, which is how
 * clicks reach _internalCallbackOnClick.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  implements ClickHandler.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 33 to 42 of the bindings array. These views carry no binding
     * expressions, so they are only handed to the superclass and never touched by executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast for that view in the three-argument
        // constructor, or the wrong view lands in a field.
        sViewsWithIds.put(R.id.s2, 33);
        sViewsWithIds.put(R.id.F0, 34);
        sViewsWithIds.put(R.id.E0, 35);
        sViewsWithIds.put(R.id.b4, 36);
        sViewsWithIds.put(R.id.a4, 37);
        sViewsWithIds.put(R.id.d, 38);
        sViewsWithIds.put(R.id.c, 39);
        sViewsWithIds.put(R.id.h4, 40);
        sViewsWithIds.put(R.id.Q1, 41);
        sViewsWithIds.put(R.id.r2, 42);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final TextView mboundView25;
    @NonNull
    public final TextView mboundView26;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final CardView mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final TextView mboundView30;
    @NonNull
    public final TextView mboundView31;
    @NonNull
    public final TextView mboundView32;
    @NonNull
    public final LinearLayoutCompat mboundView6;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final LinearLayout mboundView8;
    // listeners
    public final View.OnClickListener mCallback5;
    /**
     * Field number and click id differ: mCallback13 carries id 10 and mCallback2 carries id 7. The
     * id, not the field name, selects the action in _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback12;

    /**
     * mapBindings walks the tree under root and fills a 43-slot array: slots 0 to 32 hold views
     * found by binding tags, and slots 33 to 42 hold views found through sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 39 comes first,
        // for example. The local field count of 0 means no observable fields are watched, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[39]
            , (CardView) bindings[38]
            , (RoundedImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[35]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (EmptyView) bindings[41]
            , (ClassicsFooter) bindings[42]
            , (SmartRefreshLayout) bindings[33]
            , (ImageView) bindings[5]
            , (TextView) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayoutCompat) bindings[37]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[36]
            , (RecyclerView) bindings[40]
            );
        // Clears the tag on each view that has a binding expression once it is located. The
        // id-only views in slots 33 to 42 keep their tags.
        this.avatarImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.tvIncomeText.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (CardView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.subtitleText.setTag(null);
        this.ivUserCenter.setTag(null);
        this.tvWithdrawText.setTag(null);
        this.ivWithdrawArrow.setTag(null);
        this.tvIncomeMore.setTag(null);
        this.ivIncomeArrow.setTag(null);
        this.levelBadge.setTag(null);
        this.walletCard.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view again.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 2);
        mCallback13 = new ClickHandler(this, 10);
        mCallback11 = new ClickHandler(this, 8);
        mCallback9 = new ClickHandler(this, 6);
        mCallback7 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 1);
        mCallback8 = new ClickHandler(this, 5);
        mCallback6 = new ClickHandler(this, 3);
        mCallback2 = new ClickHandler(this, 7);
        mCallback12 = new ClickHandler(this, 9);
        // Runs after the listeners exist because the 0x8 pass it requests attaches them to their
        // views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setMineFragment((MineFragment) variable);
        }
        else if (9 == variableId) {
            setMineData((MineData) variable);
        }
        else if (2 == variableId) {
            setStatusCode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFragment(@Nullable MineFragment mineFragment) {
        this.mMineFragment = mineFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMineData(@Nullable MineData mineData) {
        this.mMineData = mineData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable Integer statusCode) {
        this.mStatusCode = statusCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setter that runs during this
        // pass therefore marks a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineData mineData = mMineData;
        Integer statusCode = mStatusCode;
        String mineDataWithdrawAmount = null;
        String mineDataUserLevelLogo = null;
        String mineDataUserAvatar = null;
        String mineDataUserNickname = null;
        String mineDataUserLevelLogoName = null;
        String mineDataSourceBgImgBorderWallet = null;
        String mineDataSourceIcoWechat = null;
        String mineDataSourceBgImgBorderProfit = null;
        String mineDataSourceBgImgPrimary = null;
        String mineDataWalletsGet0CoinAmount = null;
        String mineDataWalletsGet0CoinName = null;
        String mineDataWalletsGet1CoinAmount = null;
        String mineDataWalletsGet1CoinName = null;
        String mineDataWalletsGet2CoinAmount = null;
        String mineDataWalletsGet2CoinName = null;
        String mineDataProfitsGet0CoinAmount = null;
        String mineDataProfitsGet0CoinName = null;
        String mineDataProfitsGet1CoinAmount = null;
        String mineDataProfitsGet1CoinName = null;
        String mineDataProfitsGet2CoinAmount = null;
        String mineDataProfitsGet2CoinName = null;
        boolean statusCodeEqualsInt0 = false;
        boolean statusCodeEqualsInt1 = false;
        boolean statusCodeEqualsInt2 = false;

        // The mask 0xa is 0x2 or 0x8, so values are extracted after setMineData or after
        // invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            MineData.User mineDataUser = null;
            List<MineData.Wallet> mineDataWallets = null;
            List<MineData.Profit> mineDataProfits = null;
            MineData.Source mineDataSource = null;
            MineData.Wallet mineDataWalletsGet0 = null;
            MineData.Wallet mineDataWalletsGet1 = null;
            MineData.Wallet mineDataWalletsGet2 = null;
            MineData.Profit mineDataProfitsGet0 = null;
            MineData.Profit mineDataProfitsGet1 = null;
            MineData.Profit mineDataProfitsGet2 = null;

            // Each level is null-checked separately. A MineData whose user is null still fills the
            // wallet, profit and image values, and only the nickname, avatar and level strings
            // stay null.
            if (mineData != null) {
                mineDataWithdrawAmount = mineData.getWithdrawAmount();
                mineDataUser = mineData.getUser();
                mineDataWallets = mineData.getWallets();
                mineDataProfits = mineData.getProfits();
                mineDataSource = mineData.getSource();
            }
            if (mineDataUser != null) {
                mineDataUserLevelLogo = mineDataUser.getLevelLogo();
                mineDataUserAvatar = mineDataUser.getAvatar();
                mineDataUserNickname = mineDataUser.getNickname();
                mineDataUserLevelLogoName = mineDataUser.getLevelLogoName();
            }
            // A wallets or profits list may hold fewer than three entries. Each missing entry
            // stays null, so its views are left blank; for example, a two-entry list leaves
            // entry 2 blank.
            if (mineDataWallets != null) {
                // Entries are fetched only when the index is below the size. A list with one entry
                // sets entry 0 and leaves entries 1 and 2 null, so no IndexOutOfBoundsException
                // can occur.
                mineDataWalletsGet2 = mineDataWallets.size() > 2 ? mineDataWallets.get(2) : null;
                mineDataWalletsGet1 = mineDataWallets.size() > 1 ? mineDataWallets.get(1) : null;
                mineDataWalletsGet0 = mineDataWallets.size() > 0 ? mineDataWallets.get(0) : null;
            }
            if (mineDataProfits != null) {
                mineDataProfitsGet0 = mineDataProfits.size() > 0 ? mineDataProfits.get(0) : null;
                mineDataProfitsGet1 = mineDataProfits.size() > 1 ? mineDataProfits.get(1) : null;
                mineDataProfitsGet2 = mineDataProfits.size() > 2 ? mineDataProfits.get(2) : null;
            }
            if (mineDataSource != null) {
                mineDataSourceBgImgBorderWallet = mineDataSource.getBgImgBorderWallet();
                mineDataSourceIcoWechat = mineDataSource.getIcoWechat();
                mineDataSourceBgImgBorderProfit = mineDataSource.getBgImgBorderProfit();
                mineDataSourceBgImgPrimary = mineDataSource.getBgImgPrimary();
            }
            if (mineDataWalletsGet2 != null) {
                mineDataWalletsGet2CoinAmount = mineDataWalletsGet2.getCoinAmount();
                mineDataWalletsGet2CoinName = mineDataWalletsGet2.getCoinName();
            }
            if (mineDataWalletsGet1 != null) {
                mineDataWalletsGet1CoinAmount = mineDataWalletsGet1.getCoinAmount();
                mineDataWalletsGet1CoinName = mineDataWalletsGet1.getCoinName();
            }
            if (mineDataWalletsGet0 != null) {
                mineDataWalletsGet0CoinAmount = mineDataWalletsGet0.getCoinAmount();
                mineDataWalletsGet0CoinName = mineDataWalletsGet0.getCoinName();
            }
            if (mineDataProfitsGet0 != null) {
                mineDataProfitsGet0CoinAmount = mineDataProfitsGet0.getCoinAmount();
                mineDataProfitsGet0CoinName = mineDataProfitsGet0.getCoinName();
            }
            if (mineDataProfitsGet1 != null) {
                mineDataProfitsGet1CoinName = mineDataProfitsGet1.getCoinName();
                mineDataProfitsGet1CoinAmount = mineDataProfitsGet1.getCoinAmount();
            }
            if (mineDataProfitsGet2 != null) {
                mineDataProfitsGet2CoinName = mineDataProfitsGet2.getCoinName();
                mineDataProfitsGet2CoinAmount = mineDataProfitsGet2.getCoinAmount();
            }
        }
        // The mask 0xc is 0x4 or 0x8. safeUnbox turns null into 0. For example, statusCode 1 makes
        // only the middle flag true, and 5 makes all three false.
        if ((dirtyFlags & 0xcL) != 0) {
            int statusCodeSafeUnbox = ViewDataBinding.safeUnbox(statusCode);
            statusCodeEqualsInt2 = statusCodeSafeUnbox == 2;
            statusCodeEqualsInt0 = statusCodeSafeUnbox == 0;
            statusCodeEqualsInt1 = statusCodeSafeUnbox == 1;
        }

        // Uses the same mask as the extraction block, so views are written exactly when fresh
        // values were computed. Null values are written too, which replaces what a previous
        // MineData showed.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageHelperKt.loadWithGlide(this.avatarImage, mineDataUserAvatar);
            ImageHelperKt.loadWithGlide(this.backgroundImage, mineDataSourceBgImgPrimary);
            TextViewBindingAdapter.setText(this.mboundView12, mineDataProfitsGet0CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView13, mineDataProfitsGet0CoinName);
            TextViewBindingAdapter.setText(this.mboundView14, mineDataProfitsGet1CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView15, mineDataProfitsGet1CoinName);
            TextViewBindingAdapter.setText(this.mboundView16, mineDataProfitsGet2CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView17, mineDataProfitsGet2CoinName);
            ImageHelperKt.loadBackground(this.mboundView19, mineDataSourceBgImgBorderWallet);
            TextViewBindingAdapter.setText(this.mboundView22, mineDataWalletsGet0CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView23, mineDataWalletsGet0CoinName);
            TextViewBindingAdapter.setText(this.mboundView24, mineDataWalletsGet1CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView25, mineDataWalletsGet1CoinName);
            TextViewBindingAdapter.setText(this.mboundView26, mineDataWalletsGet2CoinAmount);
            TextViewBindingAdapter.setText(this.mboundView27, mineDataWalletsGet2CoinName);
            TextViewBindingAdapter.setText(this.mboundView29, mineDataWithdrawAmount);
            ImageHelperKt.loadWithGlide(this.mboundView7, mineDataSourceIcoWechat);
            ImageHelperKt.loadBackground(this.mboundView8, mineDataSourceBgImgBorderProfit);
            TextViewBindingAdapter.setText(this.subtitleText, mineDataUserNickname);
            // The same view gets both a background from the level logo and text from the logo
            // name.
            ImageHelperKt.loadBackground(this.levelBadge, mineDataUserLevelLogo);
            TextViewBindingAdapter.setText(this.levelBadge, mineDataUserLevelLogoName);
        }
        // Only bit 0x8 reaches this block, so listeners and the forced visibility are applied once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvIncomeText.setOnClickListener(mCallback6);
            CommonBinding.setVisible(this.mboundView28, true);
            this.mboundView30.setOnClickListener(mCallback11);
            this.mboundView31.setOnClickListener(mCallback12);
            this.mboundView32.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback5);
            this.ivUserCenter.setOnClickListener(mCallback3);
            this.tvWithdrawText.setOnClickListener(mCallback9);
            this.ivWithdrawArrow.setOnClickListener(mCallback2);
            this.tvIncomeMore.setOnClickListener(mCallback7);
            this.ivIncomeArrow.setOnClickListener(mCallback8);
            CommonBinding.setVisible(this.walletCard, true);
        }
        // Exactly one of the three tab views is selected when the code is 0, 1 or 2, and none is
        // selected for any other value.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonBinding.setSelected(this.mboundView30, statusCodeEqualsInt0);
            CommonBinding.setSelected(this.mboundView31, statusCodeEqualsInt1);
            CommonBinding.setSelected(this.mboundView32, statusCodeEqualsInt2);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dispatches the click listeners created in the constructor by their ids
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 3, 4 and 5 all open the income screen, and ids 6 and 7 both open the withdraw
        // screen. Ids 8 to 10 pass tab indexes 0 to 2, the same order the status code uses to
        // select views 30 to 32.
        switch(sourceId) {
            case 1: {
                // Copied into a local before the null check. With no fragment set, the click does
                // nothing.
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToUserCenter();
                }
                break;
            }
            case 2: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.toEditWechat();
                }
                break;
            }
            case 3: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToIncomeActivity();
                }
                break;
            }
            case 4: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToIncomeActivity();
                }
                break;
            }
            case 5: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToIncomeActivity();
                }
                break;
            }
            case 6: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToWithdrawActivity();
                }
                break;
            }
            case 7: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.jumpToWithdrawActivity();
                }
                break;
            }
            case 8: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    // Comes from mboundView30, the view that the status code 0 marks as selected.
                    mineFragment.changeWithdrawTab(0);
                }
                break;
            }
            case 9: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.changeWithdrawTab(1);
                }
                break;
            }
            case 10: {
                MineFragment mineFragment = mMineFragment;
                if (mineFragment != null) {
                    mineFragment.changeWithdrawTab(2);
                }
                break;
            }
            // An id outside 1 to 10 is ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
