/*
 * Binds a MentorData object and a MineShifuActivity to this layout's views, keeping the view
 * references its base class exposes plus three root-level views of its own. Each setter stores a
 * variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, reads the mentor fields once, and pushes text, images and visibility to the
 * views. Bit 0x1 marks the mentor data, 0x2 the activity and 0x4 a full invalidation. The single
 * click goes through a ClickHandler into _internalCallbackOnClick, which looks up the activity
 * only when the click happens.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.MentorData;
import com.common.module.ui.activity.MineShifuActivity;
import com.common.module.ui.base.CommonActivity;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.view.RoundedImageView;

public class ActivityMineShifuBindingImpl extends ActivityMineShifuBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that no binding expression uses to slots 8 to 17 of the array mapBindings
     * fills, so those views can be handed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.y0, 8);
        sViewsWithIds.put(R.id.q3, 9);
        sViewsWithIds.put(R.id.E1, 10);
        sViewsWithIds.put(R.id.V2, 11);
        sViewsWithIds.put(R.id.U2, 12);
        sViewsWithIds.put(R.id.X2, 13);
        sViewsWithIds.put(R.id.W2, 14);
        sViewsWithIds.put(R.id.d0, 15);
        sViewsWithIds.put(R.id.T2, 16);
        sViewsWithIds.put(R.id.c, 17);
    }
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView14;
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public ActivityMineShifuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree into an 18-slot array: slots 0 to 7 hold the views bound by
        // expressions, and slots 8 to 17 hold those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityMineShifuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[17]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[15]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayoutCompat) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Each expression-bound view carries a tag that mapBindings used to find its slot; the tag
        // is reset to null once the view is stored.
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The field named mboundView14 holds slot 7; this TextView receives the WeChat number in
        // executeBindings.
        this.mboundView14 = (TextView) bindings[7];
        this.mboundView14.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowImage.setTag(null);
        this.actionText.setTag(null);
        this.buttonText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so that every view field and the callback are assigned before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 instead of ORing it in. Since 0x4 & 0x5 is nonzero,
                // the next executeBindings both refreshes the mentor views and attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including 0x2 from setActivity, although
        // that bit alone updates no view.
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
        // Variable id 9 selects the mentor data and 33 the activity; any other id leaves both
        // untouched and returns false. A value of the wrong class for a known id fails the cast
        // with ClassCastException.
        if (9 == variableId) {
            setMentorData((MentorData) variable);
        }
        else if (33 == variableId) {
            setActivity((MineShifuActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMentorData(MentorData MentorData) {
        // The field is written before the flag bit, so the executeBindings pass triggered by
        // requestRebind reads the new value.
        this.mMentorData = MentorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(MineShifuActivity Activity) {
        // Bit 0x2 is in neither the 0x5 nor the 0x4 mask, so executeBindings changes no view for
        // it. Clicks see the new activity because they read mActivity when fired.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setter running at the same
        // time either lands in this pass or leaves a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mentorDataMentorNickname = null;
        String mentorDataWechatNumber = null;
        String mentorDataMentorLevelLogo = null;
        boolean mentorDataMentorUserCodeIsEmpty = false;
        MentorData mentorData = this.mMentorData;
        boolean mentorDataMentorNonNull = false;
        String mentorDataMentorUserCode = null;
        String stringFormatMentorData = null;
        String mentorDataMentorAvatar = null;
        MentorData.Mentor mentorDataMentor = null;
        String mentorDataWechatQrCode = null;

        // Mask 0x5 covers a mentor-data change and a full invalidation. For example, flags 0x1
        // give 0x1 & 0x5 = 1 and enter, while 0x2 alone gives 0 and skips all view updates.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null mentorData or null mentor leaves every string null and
                // mentorDataMentorNonNull false, so the texts are cleared and the mentor views get
                // false for visibility.
                if (mentorData != null) {
                    // read mentorData.wechatNumber
                    mentorDataWechatNumber = mentorData.getWechatNumber();
                    // read mentorData.wechatQrCode
                    mentorDataWechatQrCode = mentorData.getWechatQrCode();
                    // read mentorData.mentor
                    mentorDataMentor = mentorData.getMentor();
                }


                if (mentorDataMentor != null) {
                    // read mentorData.mentor.nickname
                    mentorDataMentorNickname = mentorDataMentor.getNickname();
                    // read mentorData.mentor.levelLogo
                    mentorDataMentorLevelLogo = mentorDataMentor.getLevelLogo();
                    // read mentorData.mentor.avatar
                    mentorDataMentorAvatar = mentorDataMentor.getAvatar();
                    // read mentorData.mentor.userCode
                    mentorDataMentorUserCode = mentorDataMentor.getUserCode();
                }
                // read mentorData.mentor != null
                mentorDataMentorNonNull = (mentorDataMentor) != (null);

                    // read mentorData.mentor.userCode.empty
                    if (mentorDataMentorUserCode != null) {
                        // A null user code leaves the empty flag false, so Java string
                        // concatenation renders the ID text as "ID:null"; a code "A12" gives
                        // "ID:A12".
                        mentorDataMentorUserCodeIsEmpty = mentorDataMentorUserCode.isEmpty();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(mentorDataMentorUserCodeIsEmpty) {
                                // Records the branch taken only in the local copy of the flags;
                                // mDirtyFlags was already cleared above.
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // "ID:" followed by the user code, or nothing when the code is empty
                    stringFormatMentorData = ("ID:" + ((mentorDataMentorUserCodeIsEmpty) ? ("") : (mentorDataMentorUserCode)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The avatar, subtitle, action and button views all receive the same mentor-present
            // flag through CommonBinding.setVisible, so their visibility follows one value.
            CommonBinding.setVisible(this.avatarImage, mentorDataMentorNonNull);
            ImageHelperKt.loadWithGlide(this.avatarImage, mentorDataMentorAvatar);
            TextViewBindingAdapter.setText(this.mboundView14, mentorDataWechatNumber);
            TextViewBindingAdapter.setText(this.subtitleText, mentorDataMentorNickname);
            CommonBinding.setVisible(this.subtitleText, mentorDataMentorNonNull);
            ImageHelperKt.loadWithGlide(this.arrowImage, mentorDataWechatQrCode);
            TextViewBindingAdapter.setText(this.actionText, stringFormatMentorData);
            CommonBinding.setVisible(this.actionText, mentorDataMentorNonNull);
            CommonBinding.setVisible(this.buttonText, mentorDataMentorNonNull);
            // The level logo URL goes to ImageHelperKt.loadBackground for buttonText instead of
            // loadWithGlide.
            ImageHelperKt.loadBackground(this.buttonText, mentorDataMentorLevelLogo);
        }
        // Only a full invalidation sets the listener; data or activity changes leave the listener
        // already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The activity is read at click time, so a later setActivity takes effect without a
        // rebind; a null activity makes the click do nothing.
        CommonActivity activity = mActivity;

        if (activity != null) {
            activity.onBackClick();
        }
    }
}
