/*
 * Binds the video tutorial layout to its two variables and wires the back button. setActivity and
 * setVideoType store the value, OR a bit into mDirtyFlags, notify the property id and request a
 * rebind. executeBindings later takes and clears the flags under the lock and updates only what
 * the set bits touch. The back view's click goes through a ClickHandler whose callback reads
 * mActivity at click time, so the activity can be set after the listener is attached.
 */
package com.common.module.databinding;

import android.view.View;

import com.common.module.R;
import com.common.module.logic.bean.main.response.VideoTypeData;
import com.common.module.ui.activity.VideoTutorialActivity;

public class ActivityVideoTutorialBindingImpl extends ActivityVideoTutorialBinding implements com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id fills one slot of the nine-slot bindings array. Slots 0 to 2 have no entry here;
        // they are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.q3, 3);
        sViewsWithIds.put(R.id.d3, 4);
        sViewsWithIds.put(R.id.s2, 5);
        sViewsWithIds.put(R.id.X3, 6);
        sViewsWithIds.put(R.id.l0, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView backView;
    public final android.view.View.OnClickListener backClickListener;

    public ActivityVideoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 to 8, matching the highest index cast in the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // Click callback of the back button; forwards to the activity if one is bound.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.common.module.ui.activity.VideoTutorialActivity activity = mActivity;
        if (activity != null) {
            activity.onBackClick();
        }
    }

    public ActivityVideoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 becomes
        // backTextView, slot 1 bgImage and slot 3 textView11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.common.module.ui.view.EmptyView) bindings[8]
            );
        // mapBindings used the tags on bgImage, rootLayout and backView to find them, and each tag
        // is cleared once the view is found.
        this.bgImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (android.widget.ImageView) bindings[2];
        this.backView.setTag(null);
        setRootTag(root);
        // Created once and reused. The 1 is the sourceId handed back to _internalCallbackOnClick,
        // which does not read it.
        backClickListener = new com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next executeBindings both load the image and attach the listener,
                // whatever the variable bits are.
                mDirtyFlags = 0x4L;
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
        // 33 and 9 are the same ids the matching setters pass to notifyPropertyChanged. Any other
        // id returns false without storing anything.
        if (33 == variableId) {
            setActivity((com.common.module.ui.activity.VideoTutorialActivity) variable);
        }
        else if (9 == variableId) {
            setVideoType((com.common.module.logic.bean.main.response.VideoTypeData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoType(VideoTypeData videoType) {
        this.mVideoType = videoType;
        synchronized(this) {
            // Only 0x2 is set, so the next pass reloads the image but leaves the back listener
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(VideoTutorialActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click callback reads mActivity
            // directly. The bit still keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTypeBgImgSecondary = null;
        com.common.module.logic.bean.main.response.VideoTypeData videoType = mVideoType;

        // The 0x6 mask covers a videoType change (0x2) or a full rebind (0x4). For example, flags
        // of 0x1 alone skip the image.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null videoType leaves the URL null, and that null is still handed to
                // loadWithGlide below.
                if (videoType != null) {
                    videoTypeBgImgSecondary = videoType.getBgImgSecondary();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.bgImage, videoTypeBgImgSecondary);
        }
        // Only a full rebind reattaches the listener. Variable changes never do.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backView.setOnClickListener(backClickListener);
        }
    }
    // dirty flag bits: 0x1 activity, 0x2 videoType, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
