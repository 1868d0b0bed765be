/*
 * Binds the home screen's two icon click targets to its HomeFragment. The video tutorial icon and
 * the online service icon each get a ClickHandler whose id tells the callback which fragment
 * method to call. Both icons take their visibility from the boolean resource R.bool.b, which is
 * applied only on a full rebind (bit 0x2). setFragment stores the fragment and sets bit 0x1, but
 * no binding step tests that bit. The callback reads mFragment at tap time, so a fragment set
 * after binding still receives clicks.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.fragment.main.HomeFragment;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.GradientView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 28 come from these ids, and slots 0 to 2 from layout tags. That is 29 slots
        // in all.
        sViewsWithIds.put(R.id.y0, 3);
        sViewsWithIds.put(R.id.x0, 4);
        sViewsWithIds.put(R.id.O, 5);
        sViewsWithIds.put(R.id.M, 6);
        sViewsWithIds.put(R.id.S, 7);
        sViewsWithIds.put(R.id.U, 8);
        sViewsWithIds.put(R.id.V, 9);
        sViewsWithIds.put(R.id.P, 10);
        sViewsWithIds.put(R.id.N, 11);
        sViewsWithIds.put(R.id.T, 12);
        sViewsWithIds.put(R.id.L1, 13);
        sViewsWithIds.put(R.id.K1, 14);
        sViewsWithIds.put(R.id.l, 15);
        sViewsWithIds.put(R.id.n, 16);
        sViewsWithIds.put(R.id.m, 17);
        sViewsWithIds.put(R.id.o, 18);
        sViewsWithIds.put(R.id.p, 19);
        sViewsWithIds.put(R.id.c, 20);
        sViewsWithIds.put(R.id.checkInProgressFg, 21);
        sViewsWithIds.put(R.id.checkInProgressBg, 22);
        sViewsWithIds.put(R.id.checkInButton, 23);
        sViewsWithIds.put(R.id.newUserActivity, 24);
        sViewsWithIds.put(R.id.newUserActivityBox, 25);
        sViewsWithIds.put(R.id.checkInLoading, 26);
        sViewsWithIds.put(R.id.appListLoading, 27);
        sViewsWithIds.put(R.id.subtitleView, 28);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener onlineServiceClickListener;
    @Nullable
    public final View.OnClickListener videoTutorialClickListener;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the bindings array size. Every index cast in the constructor must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the only tag-found views besides the root. They become
        // videoTutorialIconView and onlineIconView, the two views that bindings act on.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[20]
            , (CardView) bindings[15]
            , (RecyclerView) bindings[17]
            , (GradientView) bindings[16]
            , (EmptyView) bindings[18]
            , (LinearLayout) bindings[19]
            , (GradientView) bindings[6]
            , (TextView) bindings[11]
            , (CardView) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayoutCompat) bindings[14]
            , (CardView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[21]
            , (View) bindings[22]
            , (TextView) bindings[23]
            , (ImageView) bindings[24]
            , (FrameLayout) bindings[25]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[27]
            , (TextView) bindings[28]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the three tag-found views get their tags cleared here.
        this.onlineIconView.setTag(null);
        this.videoTutorialIconView.setTag(null);
        setRootTag(root);
        // listeners
        videoTutorialClickListener = new ClickHandler(this, 1);
        onlineServiceClickListener = new ClickHandler(this, 2);
        // Runs after both listeners are created, so the first rebind never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending 0x1 from setFragment counts here, even though the next rebind does nothing
            // for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted. This is the same id that setFragment passes to
        // notifyPropertyChanged.
        if (15 == variableId) {
            setFragment((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x1 never meets the 0x2 mask, so this rebind request changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set during the rebind
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.onlineIconView.setOnClickListener(onlineServiceClickListener);
            // Both icons read the same R.bool.b, so they are always shown or hidden together. The
            // value can differ by resource qualifier.
            CommonBinding.setVisible(this.onlineIconView, onlineIconView.getResources().getBoolean(R.bool.b));
            this.videoTutorialIconView.setOnClickListener(videoTutorialClickListener);
            CommonBinding.setVisible(this.videoTutorialIconView, videoTutorialIconView.getResources().getBoolean(R.bool.b));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        HomeFragment fragment = mFragment;

        // The switch matches only ids 1 and 2, the two ids given to the handlers in the
        // constructor.
        switch(sourceId) {
            case 1: {
                // With no fragment set, the tap is ignored rather than failing.
                if (fragment != null) {
                    fragment.openVideoTutorial();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.openOnlineService();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 fragment, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
