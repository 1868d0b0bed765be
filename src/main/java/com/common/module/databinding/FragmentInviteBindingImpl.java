/*
 * Binds an invite screen's views to an InviteData object and routes five clicks to an
 * InviteFragment. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock, reads inviteData down
 * to user, source and the two count lists with null checks at each step, then writes texts, images
 * and visibility. Bit 0x4, set by invalidateAll in the constructor, also attaches the click
 * listeners. Their handlers read mFragment only when a click arrives, so a fragment set later
 * still receives clicks.
 */
package com.common.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;

/**
 * Implements ClickHandler.Listener so that the five ClickHandler instances built in the
 * constructor report clicks back to this binding by number.
 */
public class FragmentInviteBindingImpl extends FragmentInviteBinding implements ClickHandler.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array (slots 24 to 31).
        // executeBindings reads none of these slots; they are only passed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 24);
        sViewsWithIds.put(R.id.cardView, 25);
        sViewsWithIds.put(R.id.gradientView, 26);
        sViewsWithIds.put(R.id.constraintLayout, 27);
        sViewsWithIds.put(R.id.linearLayout, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.emptyView, 30);
        sViewsWithIds.put(R.id.linearLayoutCompat, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name does not match its bindings slot. For example,
     * mboundView1 holds bindings[10] and mboundView22 holds bindings[9], so follow the constructor
     * rather than the name.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    /**
     * Each callback is a ClickHandler whose number selects a case in _internalCallbackOnClick. The
     * number differs from the field's suffix: mCallback2 carries 3, which calls
     * onMyShifuButtonClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * Builds a bindings array of 32 slots (indices 0 to 31) from the inflated root, then hands it
     * to the other constructor.
     */
    public FragmentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. The
        // remaining arguments are positional, so reordering them would give views to the wrong
        // base fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.common.module.ui.view.GradientView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (com.common.module.ui.view.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.common.module.ui.view.EmptyView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag after the view has been taken from bindings, before
        // setRootTag marks the root.
        this.avatarImageView.setTag(null);
        this.iconView.setTag(null);
        this.textView.setTag(null);
        this.shareIconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[17];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[18];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[20];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[21];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[22];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[23];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[9];
        this.mboundView22.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.layoutBottom.setTag(null);
        this.textView9.setTag(null);
        this.textView91.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 3);
        mCallback5 = new ClickHandler(this, 4);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 2);
        // Schedules the first bind with every data-driven and listener block enabled (see
        // invalidateAll).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Because 0x4 alone passes both the 0x5
                // data check and the 0x4 listener check in executeBindings, a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use. Any set
        // bit counts as pending, even bit 0x2, which has no block of its own.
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
        // Ids 9 and 33 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setInviteData((com.common.module.logic.bean.main.response.InviteData) variable);
        }
        else if (33 == variableId) {
            setFragment((com.common.module.ui.fragment.main.InviteFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInviteData(@Nullable com.common.module.logic.bean.main.response.InviteData InviteData) {
        // Stores the data first, then marks bit 0x1 so the next executeBindings recomputes every
        // data-driven view from this object. Passing null turns every derived value null or false
        // before it is applied.
        this.mInviteData = InviteData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property listeners on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.common.module.ui.fragment.main.InviteFragment Fragment) {
        // Bit 0x2 has no block of its own in executeBindings. The fragment is read in
        // _internalCallbackOnClick at click time, so storing it is enough for clicks to reach it.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor registered no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding
        // therefore marks a bit that survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works on one object even if
        // mInviteData is replaced meanwhile.
        com.common.module.logic.bean.main.response.InviteData inviteData = mInviteData;
        // Every derived value starts as null or false. Any missing link in inviteData, user,
        // source or the count lists therefore leaves the dependent views with null text and the
        // parent id hidden.
        java.util.List<com.common.module.logic.bean.main.response.InviteData.Count1> inviteDataCount1 = null;
        java.util.List<com.common.module.logic.bean.main.response.InviteData.Count2> inviteDataCount2 = null;
        com.common.module.logic.bean.main.response.InviteData.User inviteDataUser = null;
        com.common.module.logic.bean.main.response.InviteData.Source inviteDataSource = null;
        com.common.module.logic.bean.main.response.InviteData.Count1 inviteDataCount1Int0 = null;
        com.common.module.logic.bean.main.response.InviteData.Count1 inviteDataCount1Int1 = null;
        com.common.module.logic.bean.main.response.InviteData.Count2 inviteDataCount2Int0 = null;
        com.common.module.logic.bean.main.response.InviteData.Count2 inviteDataCount2Int1 = null;
        com.common.module.logic.bean.main.response.InviteData.Count2 inviteDataCount2Int2 = null;
        java.lang.String inviteDataUserUserCode = null;
        java.lang.String inviteDataUserParentCode = null;
        java.lang.String inviteDataUserLevelLogo = null;
        java.lang.String inviteDataUserAvatar = null;
        java.lang.String inviteDataUserNickname = null;
        java.lang.String inviteDataUserLevelLogoName = null;
        java.lang.String inviteDataSourceBgImgInvite = null;
        java.lang.String inviteDataSourceIcoCopy = null;
        java.lang.String inviteDataSourceBtnImgInvite = null;
        java.lang.String inviteDataCount1Int0Label = null;
        java.lang.String inviteDataCount1Int0Value = null;
        java.lang.String inviteDataCount1Int1Label = null;
        java.lang.String inviteDataCount1Int1Value = null;
        java.lang.String inviteDataCount2Int0Label = null;
        java.lang.String inviteDataCount2Int0Value = null;
        java.lang.String inviteDataCount2Int1Label = null;
        java.lang.String inviteDataCount2Int1Value = null;
        java.lang.String inviteDataCount2Int2Label = null;
        java.lang.String inviteDataCount2Int2Value = null;
        java.lang.String myIdText = null;
        java.lang.String parentIdText = null;
        boolean inviteDataUserParentCodeNotNull = false;
        boolean parentCodeNotEmpty = false;
        boolean parentIdVisible = false;

        // 0x5 combines bit 0x1 (inviteData set) and bit 0x4 (full invalidation), so either one
        // recomputes all values below.
        if ((dirtyFlags & 0x5L) != 0) {
            // read inviteData.count1, count2, user and source
            if (inviteData != null) {
                inviteDataCount1 = inviteData.getCount1();
                inviteDataCount2 = inviteData.getCount2();
                inviteDataUser = inviteData.getUser();
                inviteDataSource = inviteData.getSource();
            }
            if (inviteDataCount1 != null) {
                // getFromList gives null for an entry the list does not hold, so its texts stay
                // empty.
                inviteDataCount1Int0 = getFromList(inviteDataCount1, 0);
                inviteDataCount1Int1 = getFromList(inviteDataCount1, 1);
            }
            if (inviteDataCount2 != null) {
                // Only the first three count2 entries are read, and only the first two count1
                // entries. For example, a count2 list of two entries gives null for index 2, so
                // mboundView16 and mboundView17 get null text.
                inviteDataCount2Int2 = getFromList(inviteDataCount2, 2);
                inviteDataCount2Int0 = getFromList(inviteDataCount2, 0);
                inviteDataCount2Int1 = getFromList(inviteDataCount2, 1);
            }
            if (inviteDataUser != null) {
                inviteDataUserUserCode = inviteDataUser.getUserCode();
                inviteDataUserParentCode = inviteDataUser.getParentCode();
                inviteDataUserLevelLogo = inviteDataUser.getLevelLogo();
                inviteDataUserAvatar = inviteDataUser.getAvatar();
                inviteDataUserNickname = inviteDataUser.getNickname();
                inviteDataUserLevelLogoName = inviteDataUser.getLevelLogoName();
            }
            if (inviteDataSource != null) {
                inviteDataSourceBgImgInvite = inviteDataSource.getBgImgInvite();
                inviteDataSourceIcoCopy = inviteDataSource.getIcoCopy();
                inviteDataSourceBtnImgInvite = inviteDataSource.getBtnImgInvite();
            }
            if (inviteDataCount1Int0 != null) {
                inviteDataCount1Int0Label = inviteDataCount1Int0.getLabel();
                inviteDataCount1Int0Value = inviteDataCount1Int0.getValue();
            }
            if (inviteDataCount1Int1 != null) {
                inviteDataCount1Int1Label = inviteDataCount1Int1.getLabel();
                inviteDataCount1Int1Value = inviteDataCount1Int1.getValue();
            }
            if (inviteDataCount2Int2 != null) {
                inviteDataCount2Int2Label = inviteDataCount2Int2.getLabel();
                inviteDataCount2Int2Value = inviteDataCount2Int2.getValue();
            }
            if (inviteDataCount2Int0 != null) {
                inviteDataCount2Int0Value = inviteDataCount2Int0.getValue();
                inviteDataCount2Int0Label = inviteDataCount2Int0.getLabel();
            }
            if (inviteDataCount2Int1 != null) {
                inviteDataCount2Int1Value = inviteDataCount2Int1.getValue();
                inviteDataCount2Int1Label = inviteDataCount2Int1.getLabel();
            }
            // Java string concatenation turns a null user code into the text "null". textView9
            // therefore always receives a non-null label, and parentIdText behaves the same way
            // for a null parent code.
            myIdText = "我的ID:" + inviteDataUserUserCode;
            inviteDataUserParentCodeNotNull = inviteDataUserParentCode != null;
            parentIdText = "师傅ID:" + inviteDataUserParentCode;
            if (inviteDataUserParentCodeNotNull) {
                // These bits are local only and never written back to mDirtyFlags. 0x10
                // (parentCode present) enables the emptiness check below, while 0x8 (parentCode
                // null) skips it.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when parentCode is non-null, so isEmpty is never called on null. For
            // example, "" yields false and "A1" yields true.
            parentCodeNotEmpty = !(inviteDataUserParentCode != null ? inviteDataUserParentCode.isEmpty() : false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the parent id is shown only when the parent code is present and not empty
            parentIdVisible = inviteDataUserParentCodeNotNull ? parentCodeNotEmpty : false;
        }
        // Applies all data values in one block. textView91 gets both its text and its background
        // from the user's level fields, and textView5 receives parentIdText even when it is then
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarImageView, inviteDataUserAvatar);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.iconView, inviteDataSourceBgImgInvite);
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.textView, inviteDataSourceBtnImgInvite);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.shareIconView, inviteDataSourceIcoCopy);
            // Texts are not assigned in slot order. mboundView1 shows the label of count1[0] while
            // mboundView22 shows its value, and count2 values and labels alternate from
            // mboundView12 (value of index 0) to mboundView17 (label of index 2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, inviteDataCount1Int0Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, inviteDataCount1Int1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, inviteDataCount1Int1Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, inviteDataCount2Int0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, inviteDataCount2Int0Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, inviteDataCount2Int1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, inviteDataCount2Int1Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, inviteDataCount2Int2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, inviteDataCount2Int2Label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, inviteDataCount1Int0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, inviteDataUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, parentIdText);
            com.common.module.ui.binding.CommonBinding.setVisible(this.textView5, parentIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, myIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView91, inviteDataUserLevelLogoName);
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.textView91, inviteDataUserLevelLogo);
        }
        // Runs only on full invalidation, never for setInviteData or setFragment alone. The
        // listeners and the fixed visible state of mboundView21 and layoutBottom are therefore set
        // once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // The views send these numbers: textView sends 1 (invite), shareIconView 2 (copy
            // invite code), mboundView18 3 (shifu), mboundView2 4 (team) and mboundView20 5 (team
            // recruit).
            this.textView.setOnClickListener(mCallback1);
            this.shareIconView.setOnClickListener(mCallback3);
            this.mboundView18.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView20.setOnClickListener(mCallback4);
            com.common.module.ui.binding.CommonBinding.setVisible(this.mboundView21, true);
            com.common.module.ui.binding.CommonBinding.setVisible(this.layoutBottom, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.common.module.ui.fragment.main.InviteFragment fragment = mFragment;
        // Fragment.onMyShifuButtonClick()
        boolean Fragmentnull = false;
        // Fragment.onInviteButtonClick()
        boolean Fragmentnull1 = false;
        // Fragment.onTeamButtonClick()
        boolean Fragmentnull2 = false;
        // Fragment.onTeamRecruitButtonClick()
        boolean Fragmentnull3 = false;
        // Fragment.copyInviteCode()
        boolean Fragmentnull4 = false;



        // Each case calls its fragment method only when the local fragment is non-null. Clicks
        // before setFragment, or after it is set to null, do nothing, and an id outside 1 to 5
        // matches no case.
        switch(sourceId) {
            case 1: {
                // Fragment != null
                Fragmentnull1 = (fragment) != (null);
                // Fragment != null
                if (Fragmentnull1) {


                    // Fragment.onInviteButtonClick()
                    fragment.onInviteButtonClick();
                }
                break;
            }
            case 4: {
                // Fragment != null
                Fragmentnull2 = (fragment) != (null);
                // Fragment != null
                if (Fragmentnull2) {


                    // Fragment.onTeamButtonClick()
                    fragment.onTeamButtonClick();
                }
                break;
            }
            case 5: {
                // Fragment != null
                Fragmentnull3 = (fragment) != (null);
                // Fragment != null
                if (Fragmentnull3) {


                    // Fragment.onTeamRecruitButtonClick()
                    fragment.onTeamRecruitButtonClick();
                }
                break;
            }
            case 2: {
                // Fragment != null
                Fragmentnull4 = (fragment) != (null);
                // Fragment != null
                if (Fragmentnull4) {


                    // Fragment.copyInviteCode()
                    fragment.copyInviteCode();
                }
                break;
            }
            case 3: {
                // Fragment != null
                Fragmentnull = (fragment) != (null);
                // Fragment != null
                if (Fragmentnull) {


                    // Fragment.onMyShifuButtonClick()
                    fragment.onMyShifuButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteData
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): inviteData.user.parentCode != null ? false
        flag 4 (0x10L): inviteData.user.parentCode != null ? true
    flag mapping end*/
}
