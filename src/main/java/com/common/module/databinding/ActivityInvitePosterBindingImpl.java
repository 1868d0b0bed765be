/*
 * Keeps the invite poster screen in step with three variables through a four-bit dirty mask:
 * poster 0x1, showShareButtons 0x2, activity 0x4 and full invalidation 0x8. Each setter marks its
 * bit and requests a rebind; executeBindings takes and clears the mask, then refreshes only the
 * views whose bits are set. Six ClickHandler instances, each built with a source id, pair with the
 * cases of _internalCallbackOnClick, which forwards clicks to the current activity. The activity
 * bit updates no view, because the activity is read only when a click happens.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.PosterData;
import com.common.module.ui.activity.InvitePosterActivity;

public class ActivityInvitePosterBindingImpl extends ActivityInvitePosterBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 16 to 21 are found by view id; slots 0 to 15 have no entry and are found through
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.inviteCodeText, 16);
        sViewsWithIds.put(R.id.posterRootLayout, 17);
        sViewsWithIds.put(R.id.posterTitleText, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.tagsLayout, 20);
        sViewsWithIds.put(R.id.panelLayout, 21);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without an id field, named by slot: 2, 8, 10, 12 and 14 receive click listeners, while
     * 7, 9, 11, 13 and 15 are images filled from poster data.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    public final android.widget.ImageView mboundView11;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    public final android.widget.ImageView mboundView13;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    public final android.widget.ImageView mboundView15;
    public final android.widget.ImageView mboundView2;
    public final android.widget.ImageView mboundView7;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    public final android.widget.ImageView mboundView9;
    /**
     * The number in each name is the source id given to its ClickHandler and matched by a case in
     * _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback5;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback3;

    public ActivityInvitePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots, indexes 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityInvitePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            );
        // These views were found by binding tag, so their tags are cleared once the views are
        // held.
        this.pageBackground.setTag(null);
        this.userCodeText.setTag(null);
        this.userCodeBackground.setTag(null);
        this.userCodeImage.setTag(null);
        this.posterBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and it appears in every mask executeBindings tests (0x9,
                // 0xa and 0x8), so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 35 for poster, 18
        // for showShareButtons, 33 for activity. Any other id returns false and changes nothing.
        if (35 == variableId) {
            setPoster((com.common.module.logic.bean.main.response.PosterData.Poster) variable);
        }
        else if (18 == variableId) {
            setShowShareButtons((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setActivity((com.common.module.ui.activity.InvitePosterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(InvitePosterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new activity updates no view; clicks
            // pick it up because they read mActivity when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowShareButtons(Boolean ShowShareButtons) {
        this.mShowShareButtons = ShowShareButtons;
        synchronized(this) {
            // Bit 0x2 triggers only the visibility pass on mboundView12 and mboundView14.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPoster(PosterData.Poster Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            // Bit 0x1 triggers the text and image pass, which rereads every value of the new
            // poster.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter running during this
            // pass sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals so the whole pass works from one poster and one flag even
        // if a setter replaces them meanwhile.
        com.common.module.logic.bean.main.response.PosterData.Poster poster = mPoster;
        java.lang.Boolean showShareButtons = mShowShareButtons;
        java.lang.String posterUserCodeCpi = null;
        java.lang.String posterSavePosterBti = null;
        java.lang.String posterQrCodeBgi = null;
        java.lang.String posterWechatCircleBti = null;
        java.lang.String posterPageBgi = null;
        java.lang.String posterPosterBgi = null;
        java.lang.String posterUserCode = null;
        java.lang.String posterWechatShareBti = null;
        java.lang.String posterShareUrl = null;
        java.lang.String posterCopyLinkBti = null;
        java.lang.String posterUserCodeBgi = null;
        boolean invitePosterVisible = false;

        // 0x9 means the poster changed or everything was invalidated. With a null poster every
        // string below stays null, and the views are bound to null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (poster != null) {
                    posterUserCodeCpi = poster.getUserCodeCpi();
                    posterSavePosterBti = poster.getSavePosterBti();
                    posterQrCodeBgi = poster.getQrCodeBgi();
                    posterWechatCircleBti = poster.getWechatCircleBti();
                    posterPageBgi = poster.getPageBgi();
                    posterPosterBgi = poster.getPosterBgi();
                    posterUserCode = poster.getUserCode();
                    posterWechatShareBti = poster.getWechatShareBti();
                    posterCopyLinkBti = poster.getCopyLinkBti();
                    posterUserCodeBgi = poster.getUserCodeBgi();
                    posterShareUrl = poster.getShareUrl();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false. For example, on the first pass the flags
            // are 0x8, 0x8 & 0xa is nonzero, and both share containers get false until
            // showShareButtons is set.
            invitePosterVisible = androidx.databinding.ViewDataBinding.safeUnbox(showShareButtons);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.pageBackground, posterPageBgi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userCodeText, posterUserCode);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.userCodeBackground, posterUserCodeBgi);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.userCodeImage, posterUserCodeCpi);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.posterBackground, posterPosterBgi);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.mboundView11, posterCopyLinkBti);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.mboundView13, posterWechatShareBti);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.mboundView15, posterWechatCircleBti);
            // mboundView7 receives the QR background first and then the code built from shareUrl.
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.mboundView7, posterQrCodeBgi);
            com.common.module.ui.binding.ImageHelperKt.loadQRCode(this.mboundView7, posterShareUrl);
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.mboundView9, posterSavePosterBti);
        }
        // Only full invalidation attaches listeners, so they are set once after construction or
        // after invalidateAll, not on every poster change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.userCodeImage.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView12.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        // Only mboundView12 and mboundView14, the containers wired to callbacks 5 and 6, follow
        // showShareButtons; mboundView8 and mboundView10 are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            com.common.module.ui.binding.CommonBinding.setVisible(this.mboundView12, invitePosterVisible);
            com.common.module.ui.binding.CommonBinding.setVisible(this.mboundView14, invitePosterVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mActivity into a local once and ignores the click when it is null.
        switch(sourceId) {
            // Wired to userCodeImage.
            case 2: {
                com.common.module.ui.activity.InvitePosterActivity activity = mActivity;
                if (activity != null) {
                    activity.copyInviteCode();
                }
                break;
            }
            // Wired to mboundView12, one of the containers that follow showShareButtons.
            case 5: {
                com.common.module.ui.activity.InvitePosterActivity activity = mActivity;
                if (activity != null) {
                    activity.shareWechat();
                }
                break;
            }
            // Wired to mboundView2. The local is typed CommonActivity, to which
            // InvitePosterActivity is assignable, and onBackClick is called through that type.
            case 1: {
                com.common.module.ui.base.CommonActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackClick();
                }
                break;
            }
            // Wired to mboundView14, the other container that follows showShareButtons.
            case 6: {
                com.common.module.ui.activity.InvitePosterActivity activity = mActivity;
                if (activity != null) {
                    activity.shareWechatMoments();
                }
                break;
            }
            // Wired to mboundView10.
            case 4: {
                com.common.module.ui.activity.InvitePosterActivity activity = mActivity;
                if (activity != null) {
                    activity.copyUrl();
                }
                break;
            }
            // Wired to mboundView8.
            case 3: {
                com.common.module.ui.activity.InvitePosterActivity activity = mActivity;
                if (activity != null) {
                    activity.savePoster();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poster
        flag 1 (0x2L): showShareButtons
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
