/*
 * Binds one bill row. Three variables (the labels, a selected flag and the bill) are stored by
 * setters, and each setter also sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads those bits, pulls strings from the stored objects and writes them
 * into the text views and into the visibility of the arrow and vwLabels. The 0x8 bit forces every
 * block to run. Otherwise a view block runs only when the bit of a variable it depends on is set.
 * The flags are read and cleared under the instance lock, so a setter that runs during a bind
 * leaves its bit for the next pass.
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

import com.common.module.R;
import com.common.module.logic.bean.main.response.BillDetailData;
import com.common.module.ui.binding.CommonBinding;

public class ItemMineBillBindingImpl extends ItemMineBillBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids listed here belong to views with no binding expression. They are found by
        // resource id and land in slots 11 and 12 of the bindings array, while every other slot is
        // filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x0, 11);
        sViewsWithIds.put(R.id.m0, 12);
    }
    public final ConstraintLayout rootLayout;
    public final ImageView ivIconArrow;
    public final TextView tvVaipLabel;
    public final TextView timeTv;
    public final TextView totalTv;
    public final TextView tvReceive;
    public final TextView tvReceiveLabel;
    public final TextView tvReceiveTeam;
    public final TextView tvReceiveTeamLabel;
    public final TextView vaipTv;

    public ItemMineBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 13 slots, indexes 0 to 12, and the next constructor reads
        // all of them, so the count must cover the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemMineBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12, 11 and 4 go to the superclass view fields in that order. Slot 0 is the root,
        // and slots 1 to 3 and 5 to 10 fill the fields below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (LinearLayoutCompat) bindings[11]
            , (LinearLayoutCompat) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag on each tagged view is reset to null once it has been captured, so the layout's
        // binding tag does not stay on the view.
        this.rootLayout.setTag(null);
        this.ivIconArrow = (ImageView) bindings[1];
        this.ivIconArrow.setTag(null);
        this.tvVaipLabel = (TextView) bindings[10];
        this.tvVaipLabel.setTag(null);
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        this.totalTv = (TextView) bindings[3];
        this.totalTv.setTag(null);
        this.tvReceive = (TextView) bindings[5];
        this.tvReceive.setTag(null);
        this.tvReceiveLabel = (TextView) bindings[6];
        this.tvReceiveLabel.setTag(null);
        this.tvReceiveTeam = (TextView) bindings[7];
        this.tvReceiveTeam.setTag(null);
        this.tvReceiveTeamLabel = (TextView) bindings[8];
        this.tvReceiveTeamLabel.setTag(null);
        this.vaipTv = (TextView) bindings[9];
        this.vaipTv.setTag(null);
        this.vwLabels.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single 0x8 bit, so the first bind runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask in executeBindings includes
                // 0x8, so this bit alone selects every view block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its typed setter, and an unknown id returns false without changing
        // anything. A value of the wrong type fails at the cast with a ClassCastException.
        if (27 == variableId) {
            setLabels((BillDetailData.Labels) variable);
        }
        else if (14 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (9 == variableId) {
            setBill((BillDetailData.Bill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(BillDetailData.Labels Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setBill(BillDetailData.Bill Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs while
            // views are being updated sets a fresh bit instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetailData.Labels labels = mLabels;
        Boolean selected = mSelected;
        BillDetailData.Bill bill = mBill;
        String bindBillTsCash = null;
        boolean ifSelected = false;
        String bindLabelsTeamGold = null;
        String labelsDate = null;
        String bindLabelsGold = null;
        String bindBillTotalProfitCny = null;
        String billDatetime = null;
        String bindLabelsTsCash = null;
        String bindBillTeamGold = null;
        String bindBillGold = null;

        // The mask 0xd covers labels (0x1), bill (0x4) and rebind-all (0x8). The time text mixes
        // both objects, so it is rebuilt when either one changes.
        if ((dirtyFlags & 0xdL) != 0) {
                // The three label strings are read only when labels or rebind-all is dirty (0x9),
                // matching the block that writes them.
                if ((dirtyFlags & 0x9L) != 0 && labels != null) {
                    // read labels.teamGold
                    bindLabelsTeamGold = labels.getTeamGold();
                    // read labels.tsCash
                    bindLabelsTsCash = labels.getTsCash();
                    // read labels.gold
                    bindLabelsGold = labels.getGold();
                }

                if (labels != null) {
                    // read labels.date
                    labelsDate = labels.getDate();
                }
                if (bill != null) {
                    // read bill.datetime
                    billDatetime = bill.getDatetime();
                }

                // Java concatenation turns a null value into the text null. A date of D with a
                // datetime of T gives D:T, and with both labels and bill null the text is
                // null:null.
                labelsDate = labelsDate + ":";

                // read (labels.date + ":") + bill.datetime
                billDatetime = labelsDate + billDatetime;

                // The mask 0xc means bill or rebind-all. The four bill amounts are read only then
                // and stay null otherwise.
                if ((dirtyFlags & 0xcL) != 0 && bill != null) {
                    // read bill.teamGold
                    bindBillTeamGold = bill.getTeamGold();
                    // read bill.tsCash
                    bindBillTsCash = bill.getTsCash();
                    // read bill.gold
                    bindBillGold = bill.getGold();
                    // read bill.totalProfitCny
                    bindBillTotalProfitCny = bill.getTotalProfitCny();
                }
        }
        // safeUnbox maps null to false. The arrow and vwLabels are therefore shown when selected
        // is false or null, and hidden only when it is true.
        if ((dirtyFlags & 0xaL) != 0) {
                // read !safeUnbox(selected)
                ifSelected = !ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CommonBinding.setVisible(this.ivIconArrow, ifSelected);
            CommonBinding.setVisible(this.vwLabels, ifSelected);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvVaipLabel, bindLabelsTsCash);
            TextViewBindingAdapter.setText(this.tvReceiveLabel, bindLabelsGold);
            TextViewBindingAdapter.setText(this.tvReceiveTeamLabel, bindLabelsTeamGold);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, billDatetime);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.totalTv, bindBillTotalProfitCny);
            TextViewBindingAdapter.setText(this.tvReceive, bindBillGold);
            TextViewBindingAdapter.setText(this.tvReceiveTeam, bindBillTeamGold);
            TextViewBindingAdapter.setText(this.vaipTv, bindBillTsCash);
        }
    }
    // dirty flags: 0x1 labels, 0x2 selected, 0x4 bill, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
