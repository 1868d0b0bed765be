/*
 * Binds a WeChat profile screen to four variables: a user record, a QR code URL, a WeChat number
 * and the owning activity. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads and clears those bits and updates only the views tied to
 * them. The WeChat number is two-way, so text typed into wechatInput flows back through
 * setWechatNumber. Clicks on three views reach _internalCallbackOnClick through ClickHandler
 * objects and are forwarded to whatever activity is set at click time.
 */
package com.common.module.databinding;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;

public class ActivityMineWechatBindingImpl extends ActivityMineWechatBinding implements ClickHandler.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places views found by id into slots 9 to 15 of the bindings array; mapBindings fills the
     * lower slots, including the root at 0, from the layout's binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 9);
        sViewsWithIds.put(R.id.title_main, 10);
        sViewsWithIds.put(R.id.title_sub, 11);
        sViewsWithIds.put(R.id.tv_tip_title, 12);
        sViewsWithIds.put(R.id.tv_max_length, 13);
        sViewsWithIds.put(R.id.tv_bottom_desc, 14);
        sViewsWithIds.put(R.id.btn_download, 15);
    }
    // views
    public final android.widget.ImageView backButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener qrCodeClickListener;
    // writes the edited text of wechatInput back into wechatNumber
    public androidx.databinding.InverseBindingListener wechatInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Calling setWechatNumber sets bit 0x4, so the next pass writes this same text back
            // into wechatInput; TextViewBindingAdapter.setText skips that write when the content
            // is unchanged.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatInput);
            setWechatNumber(callbackArg_0);
        }
    };
    public final android.view.View.OnClickListener submitClickListener;
    public final android.view.View.OnClickListener backClickListener;
    public final com.common.module.ui.view.GradientButton submitButton;

    public ActivityMineWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root) {
        // The 16 passed here must cover every index the constructor below reads, which runs up to
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityMineWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        android.view.View root, Object[] bindings) {
        // Passes zero local fields, so nothing is observed, and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.common.module.ui.view.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.arrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.nicknameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.submitButton = (com.common.module.ui.view.GradientButton) bindings[8];
        this.submitButton.setTag(null);
        this.tipText.setTag(null);
        this.wechatInput.setTag(null);
        setRootTag(root);
        // listeners
        qrCodeClickListener = new ClickHandler(this, 2);
        submitClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        // Must come after the listeners are created, because the first pass under bit 0x10 is
        // where they and the text watcher are attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them; every mask in executeBindings
                // includes 0x10, so this one bit rebinds every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears every pending bit, including the
            // full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 9 is user, 52 the QR code URL, 51 the WeChat number and 33
        // the activity. Any other id returns false and changes nothing, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (9 == variableId) {
            setUser((com.common.module.logic.bean.main.response.MineWechatData.User) variable);
        }
        else if (52 == variableId) {
            setQrCodeUrl((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setWechatNumber((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setActivity((com.common.module.ui.activity.MineWechatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(com.common.module.logic.bean.main.response.MineWechatData.User User) {
        // Every setter follows the same steps: store the value, set its bit under the lock, notify
        // with the variable id, then request a rebind. Bit 0x1 drives the avatar, nickname, ID
        // text and tip background.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setWechatNumber(java.lang.String WechatNumber) {
        this.mWechatNumber = WechatNumber;
        synchronized(this) {
            // Bit 0x4 refreshes only wechatInput's text; this setter is also reached from the text
            // watcher and from setWechat.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setQrCodeUrl(java.lang.String QrCodeUrl) {
        this.mQrCodeUrl = QrCodeUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setActivity(com.common.module.ui.activity.MineWechatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, because the activity is read only when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setData(com.common.module.logic.bean.main.response.MineWechatData.User Data) {
        // Keeps mData and also routes the value through setUser, which does the flagging.
        this.mData = Data;
        setUser(Data);
    }
    @Override
    public void setNickname(java.lang.String Nickname) {
        // Stores the value only; it sets no dirty bit, and executeBindings never reads mNickname.
        this.mNickname = Nickname;
    }
    @Override
    public void setWechat(java.lang.String Wechat) {
        this.mWechat = Wechat;
        setWechatNumber(Wechat);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock while views are updated outside it, so
            // a setter that runs during binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.common.module.logic.bean.main.response.MineWechatData.User User = mUser;
        java.lang.String QrCodeUrl = mQrCodeUrl;
        java.lang.String WechatNumber = mWechatNumber;
        java.lang.String userNickname = null;
        java.lang.String userLevelLogo = null;
        java.lang.String userAvatar = null;
        java.lang.String userIdStr = null;

        // Mask 0x11 is the user bit or a full invalidate. For example, after only setQrCodeUrl the
        // flags are 0x2, and 0x2 & 0x11 is 0, so user fields are neither read nor rebound.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String userUserCode = null;
            // With a null user the four strings stay null, and the status text becomes "IDnull"
            // because Java concatenation writes null as that word; a user code of 1234 gives
            // "ID1234".
            if (User != null) {
                userLevelLogo = User.getLevelLogo();
                userAvatar = User.getAvatar();
                userUserCode = User.getUserCode();
                userNickname = User.getNickname();
            }
            userIdStr = "ID" + userUserCode;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarImage, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userIdStr);
            com.common.module.ui.binding.ImageHelperKt.loadBackground(this.tipText, userLevelLogo);
        }
        // Runs only on a full invalidate, so listeners and the text watcher are reattached on full
        // rebinds, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.arrowImage.setOnClickListener(qrCodeClickListener);
            // Only the inverse-binding listener is supplied, so the watcher's sole job is to
            // report text changes to wechatInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, setQrCodeUrl sets 0x2, and 0x2 & 0x12 is 0x2, so only this image
            // reloads.
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.arrowImage, QrCodeUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatInput, WechatNumber);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mActivity into a local and does nothing when no activity has been
            // set.
            case 2: {
                final com.common.module.ui.activity.MineWechatActivity wechatActivity = mActivity;
                if (wechatActivity != null) {
                    wechatActivity.uploadWechatQrCode();
                }
                break;
            }
            case 3: {
                final com.common.module.ui.activity.MineWechatActivity wechatActivity1 = mActivity;
                if (wechatActivity1 != null) {
                    wechatActivity1.submitWechatCode();
                }
                break;
            }
            case 1: {
                com.common.module.ui.activity.MineWechatActivity activity2 = mActivity;
                if (activity2 != null) {
                    activity2.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): qrCodeUrl
        flag 2 (0x4L): wechatNumber
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
