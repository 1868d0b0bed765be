/*
 * Maps one Record onto seven views of the income-detail dialog: five text fields read from the
 * record and its panel, a composed credited-time line, and an avatar loaded from a panel value.
 * setRecord stores the record, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads every getter defensively and writes all seven views whenever either bit is
 * set.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;

public class DialogIncomeDetailOtherBindingImpl extends DialogIncomeDetailOtherBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView at slot 8 is found by id; slots 0 to 7 are tagged in the layout
        // and are assigned in the constructor.
        sViewsWithIds.put(R.id.I0, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.TextView markText;
    @NonNull
    public final android.widget.TextView changeNumberText;
    @NonNull
    public final android.widget.TextView creditedTimeText;
    @NonNull
    public final android.widget.TextView afterNumberText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.common.module.ui.view.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.TextView nicknameText;

    public DialogIncomeDetailOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 9-entry array covers slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogIncomeDetailOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView is the only view the superclass receives; the text and image views are
        // fields of this class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Each tagged view is cast from its slot, and its tag is then cleared; the slot order must
        // match the layout's tags.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.markText = (android.widget.TextView) bindings[1];
        this.markText.setTag(null);
        this.changeNumberText = (android.widget.TextView) bindings[2];
        this.changeNumberText.setTag(null);
        this.creditedTimeText = (android.widget.TextView) bindings[3];
        this.creditedTimeText.setTag(null);
        this.afterNumberText = (android.widget.TextView) bindings[4];
        this.afterNumberText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.avatarImage = (com.common.module.ui.view.RoundedImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[7];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside mask 0x3, so the first pass writes all seven views even if
                // no record has been set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only accepted variable; a value of any other type than Record throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setRecord((com.common.module.logic.bean.main.response.IncomeDetailData.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.common.module.logic.bean.main.response.IncomeDetailData.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // OR merges with any invalidation already pending, so one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Works from a locked snapshot of the mask and one read of mRecord, so every view shows the
     * same record.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.common.module.logic.bean.main.response.IncomeDetailData.Record record = mRecord;
        java.lang.String recordJavaLangStringAfterNumberIco = null;
        java.lang.String recordJavaLangStringChangeNumberIco = null;
        java.lang.String recordPanelJavaLangStringTitle = null;
        java.lang.String recordJavaLangStringMark = null;
        com.common.module.logic.bean.main.response.IncomeDetailData.Record.Panel recordPanel = null;
        java.lang.String contentRecordCreditedTime = null;
        java.lang.String recordPanelJavaLangStringAvatar = null;
        java.lang.String recordCreditedTime = null;
        java.lang.String recordPanelJavaLangStringNickname = null;

        // Mask 0x3 covers both the record bit and the invalidation bit, so all values are
        // recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every field read stays null and recordPanel stays null, so
                // the panel block below is skipped as well.
                if (record != null) {
                    // read record.afterNumberIco
                    recordJavaLangStringAfterNumberIco = record.getAfterNumberIco();
                    // read record.changeNumberIco
                    recordJavaLangStringChangeNumberIco = record.getChangeNumberIco();
                    // read record.mark
                    recordJavaLangStringMark = record.getMark();
                    // read record.creditedTime
                    recordCreditedTime = record.getCreditedTime();
                    // read record.panel
                    recordPanel = record.getPanel();
                }
                // A non-null record with a null panel still fills the record's own fields but
                // leaves title, avatar and nickname null.
                if (recordPanel != null) {
                    // read record.panel.titleLabel
                    recordPanelJavaLangStringTitle = recordPanel.getTitleLabel();
                    // read record.panel.avatar
                    recordPanelJavaLangStringAvatar = recordPanel.getAvatar();
                    // read record.panel.nickname
                    recordPanelJavaLangStringNickname = recordPanel.getNickname();
                }


                // read ("到账时间：") + (record.creditedTime)
                contentRecordCreditedTime = ("到账时间：") + (recordCreditedTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null value clears the corresponding text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markText, recordJavaLangStringMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeNumberText, recordJavaLangStringChangeNumberIco);
            // The prefix literal is concatenated even when creditedTime is null, giving the prefix
            // followed by "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditedTimeText, contentRecordCreditedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.afterNumberText, recordJavaLangStringAfterNumberIco);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordPanelJavaLangStringTitle);
            // The avatar value, possibly null, is passed straight to ImageHelperKt.loadWithGlide
            // along with the image view.
            com.common.module.ui.binding.ImageHelperKt.loadWithGlide(this.avatarImage, recordPanelJavaLangStringAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, recordPanelJavaLangStringNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
