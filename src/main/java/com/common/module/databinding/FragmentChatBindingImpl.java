/*
 * Fills the chat screen from one ChatPageData: text from its gold amount, notice and group name,
 * images from the strings in its source object, and a live icon that is shown only when showLive
 * equals 1. setPageData stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * takes the dirty bits under the lock. When 0x1 or the rebind-all bit 0x2 is set, it reads every
 * value and pushes it to its view.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.common.module.R;
import com.common.module.logic.bean.main.response.ChatPageData;
import com.common.module.ui.binding.CommonBinding;
import com.common.module.ui.binding.ImageHelperKt;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.x0, 12);
        sViewsWithIds.put(R.id.I1, 13);
        sViewsWithIds.put(R.id.D2, 14);
        sViewsWithIds.put(R.id.g4, 15);
        sViewsWithIds.put(R.id.D1, 16);
        sViewsWithIds.put(R.id.k2, 17);
        sViewsWithIds.put(R.id.c, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView bgImageView;
    @NonNull
    public final ImageView coinIconView;
    @NonNull
    public final TextView goldAmountView;
    @NonNull
    public final ImageView noticeIconView;
    @NonNull
    public final TextView noticeTextView;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots. Slots 0 to 11 hold views found by layout tag, and slots 12 to 18
        // hold the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the base constructor's parameters, so slot 5, a tag-found
        // view, becomes noticeLayout.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[18]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (RecyclerView) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            );
        this.courseImageView.setTag(null);
        this.liveImageView.setTag(null);
        this.benefitImageView.setTag(null);
        this.customerImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImageView = (ImageView) bindings[1];
        this.bgImageView.setTag(null);
        this.coinIconView = (ImageView) bindings[3];
        this.coinIconView.setTag(null);
        this.goldAmountView = (TextView) bindings[4];
        this.goldAmountView.setTag(null);
        this.noticeIconView = (ImageView) bindings[6];
        this.noticeIconView.setTag(null);
        this.noticeTextView = (TextView) bindings[7];
        this.noticeTextView.setTag(null);
        this.noticeLayout.setTag(null);
        this.groupNameView.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that the first rebind runs only after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 mask in executeBindings, so a full rebind
                // redraws everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted. This is the same id that setPageData passes to
        // notifyPropertyChanged.
        if (9 == variableId) {
            setPageData((ChatPageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(@Nullable ChatPageData pageData) {
        this.mPageData = pageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are used, so a change inside ChatPageData shows up only after
        // setPageData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatPageData pageData = mPageData;
        String pageDataGoldAmount = null;
        boolean showLiveValueTrue = false;
        String sourceIcoCoin = null;
        ChatPageData.Source source = null;
        String sourceBgImgNotice = null;
        String sourceImgLive = null;
        String sourceImgBenefit = null;
        int showLiveValue = 0;
        Integer showLive = null;
        String sourceIcoNotice = null;
        String sourceImgCourse = null;
        String sourceBgImgChat = null;
        String notice = null;
        String sourceImgCustomer = null;
        String groupName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When pageData is null, every value stays null. safeUnbox then turns the null
                // showLive into 0, which hides the live icon. Example: a showLive of 1 shows it,
                // while 0, 2 or null hides it.
                if (pageData != null) {
                    // read pageData.goldAmount
                    pageDataGoldAmount = pageData.getGoldAmount();
                    // read pageData.showLive
                    showLive = pageData.isShowLive();
                    // read pageData.notice
                    notice = pageData.getNotice();
                    // read pageData.source
                    source = pageData.getSource();
                    // read pageData.groupName
                    groupName = pageData.getGroupName();
                }

                // read safeUnbox(pageData.showLive)
                showLiveValue = ViewDataBinding.safeUnbox(showLive);
                // read showLive.value == 1
                showLiveValueTrue = showLiveValue == 1;

                // A null source leaves all eight image strings null, and they are still passed to
                // the loaders.
                if (source != null) {
                    // read pageData.source.imgLive
                    sourceImgLive = source.getImgLive();
                    // read pageData.source.imgBenefit
                    sourceImgBenefit = source.getImgBenefit();
                    // read pageData.source.imgCustomer
                    sourceImgCustomer = source.getImgCustomer();
                    // read pageData.source.bgImgNotice
                    sourceBgImgNotice = source.getBgImgNotice();
                    // read pageData.source.icoCoin
                    sourceIcoCoin = source.getIcoCoin();
                    // read pageData.source.imgCourse
                    sourceImgCourse = source.getImgCourse();
                    // read pageData.source.bgImgChat
                    sourceBgImgChat = source.getBgImgChat();
                    // read pageData.source.icoNotice
                    sourceIcoNotice = source.getIcoNotice();
                }
        }
        // Both blocks share the 0x3 mask, so any new page data updates all twelve views, even when
        // only one field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageHelperKt.loadWithGlide(this.courseImageView, sourceImgCourse);
            // Visibility depends only on showLive. The live image is still loaded while the icon
            // is hidden.
            CommonBinding.setVisible(this.liveImageView, showLiveValueTrue);
            ImageHelperKt.loadWithGlide(this.liveImageView, sourceImgLive);
            ImageHelperKt.loadWithGlide(this.benefitImageView, sourceImgBenefit);
            ImageHelperKt.loadWithGlide(this.customerImageView, sourceImgCustomer);
            ImageHelperKt.loadWithGlide(this.bgImageView, sourceBgImgChat);
            ImageHelperKt.loadWithGlide(this.coinIconView, sourceIcoCoin);
            TextViewBindingAdapter.setText(this.goldAmountView, pageDataGoldAmount);
            ImageHelperKt.loadWithGlide(this.noticeIconView, sourceIcoNotice);
            TextViewBindingAdapter.setText(this.noticeTextView, notice);
            // The notice layout gets its image as a background through loadBackground, unlike the
            // other images, which go through loadWithGlide.
            ImageHelperKt.loadBackground(this.noticeLayout, sourceBgImgNotice);
            TextViewBindingAdapter.setText(this.groupNameView, groupName);
        }
    }
    // dirty flags: 0x1 pageData, 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
