/*
 * Binds a MineTeamData object and a MineTeamActivity to the team screen. It shows user avatar,
 * nickname, level badge and team size, plus four indexed count slots, each with a total, a today
 * count and a label. Setters store the variable, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, reads every value from the data once and writes the
 * values to the views. Bit 0x1 marks data changes, 0x2 the activity and 0x4 a full invalidation
 * that also attaches the two click listeners. Clicks go through ClickHandler into
 * _internalCallbackOnClick, which dispatches on the callback id to the activity read at click
 * time.
 */
package com.common.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.commonsdk.biz.proguard.aa.ClickHandler;
import com.common.module.R;
import com.common.module.logic.bean.main.response.MineTeamData;
import com.common.module.ui.activity.MineTeamActivity;
import com.common.module.ui.base.CommonActivity;
import com.common.module.ui.binding.ImageHelperKt;
import com.common.module.ui.view.EmptyView;
import com.common.module.ui.view.GradientView;
import com.common.module.ui.view.RoundedImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityMineTeamBindingImpl extends ActivityMineTeamBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 20 to 28 of the mapped array to views that have ids but no binding expression,
     * such as those passed to the base constructor as toolbar, cardView and teamList.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.q3, 20);
        sViewsWithIds.put(R.id.v, 21);
        sViewsWithIds.put(R.id.n, 22);
        sViewsWithIds.put(R.id.K3, 23);
        sViewsWithIds.put(R.id.p, 24);
        sViewsWithIds.put(R.id.s2, 25);
        sViewsWithIds.put(R.id.c3, 26);
        sViewsWithIds.put(R.id.g3, 27);
        sViewsWithIds.put(R.id.k0, 28);
    }
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView2;
    public final View.OnClickListener mCallback2;
    public final TextView mboundView3;
    public final ImageView mboundView4;
    public final View.OnClickListener mCallback1;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public long mDirtyFlags = -1L;

    public ActivityMineTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 29-slot array: slots 0 to 19 are expression-bound views, and slots 20 to 28 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityMineTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must line up with the base constructor's parameter order. For instance,
        // ivBg comes from slot 1, avatarImage from slot 3 and levelBadge from slot 5.
        super(bindingComponent, root, 0
            , (GradientView) bindings[22]
            , (LinearLayout) bindings[24]
            , (RoundedImageView) bindings[3]
            , (CardView) bindings[21]
            , (EmptyView) bindings[28]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[25]
            , (TabLayout) bindings[26]
            , (RecyclerView) bindings[27]
            , (TextView) bindings[20]
            , (LinearLayoutCompat) bindings[23]
            , (TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.ivBg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The numbers in the mboundView field names are not their slots: mboundView1 holds slot
        // 10, mboundView4 slot 2 and mboundView6 slot 6. Go by these assignments when tracing a
        // view.
        this.mboundView1 = (TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[11];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[12];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[13];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[14];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[15];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[16];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[17];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[18];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[19];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.userNickname.setTag(null);
        this.levelBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so that all view fields and both callbacks exist when the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, which matches both the 0x5 mask for view updates and the 0x4
                // mask for listeners in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even 0x2 alone, which executeBindings consumes without
            // touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 selects the team data and 33 the activity; other ids change nothing and return
        // false. A value of the wrong class fails the cast.
        if (9 == variableId) {
            setData((MineTeamData) variable);
        }
        else if (33 == variableId) {
            setActivity((MineTeamActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(MineTeamData Data) {
        // Stored before the bit is set, so the rebind that follows reads this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setActivity(MineTeamActivity Activity) {
        // Bit 0x2 is outside both masks in executeBindings, so changing the activity updates no
        // view. Clicks pick up the new activity because they read mActivity when fired.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so there is no change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter racing with this pass is
        // either included now or leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataSourceBgImgSecondary = null;
        String dataSourceBtnImgInvite = null;
        MineTeamData.User dataUser = null;
        String dataUserTeamCount = null;
        String dataTeamCountLabel = null;
        String dataUserAvatar = null;
        String dataUserTeamCountAndroidXmlResStringTeamCount = null;
        String dataTeamCountTotal = null;
        String dataTeamCountToday = null;
        String dataUserNickname = null;
        String dataTeamCountTotal2 = null;
        String dataTeamCountTotal1 = null;
        String dataTeamCountTotal3 = null;
        String dataTeamCountLabel2 = null;
        String dataTeamCountLabel1 = null;
        String dataUserLevelLogoName = null;
        String dataTeamCountToday3 = null;
        MineTeamData.Source dataSource = null;
        String dataTeamCountToday2 = null;
        String dataUserLevelLogo = null;
        String dataTeamCountToday1 = null;
        String dataTeamCountLabel3 = null;
        MineTeamData data = this.mData;

        // Runs for flags containing 0x1 or 0x4. For example, 0x2 & 0x5 is 0, so an activity-only
        // change skips all reads.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null data object leaves every value null, so all texts are cleared and the
                // image and background helpers receive null URLs.
                if (data != null) {
                    // read data.user
                    dataUser = data.getUser();
                    // read data.getTeamCountToday(3)
                    dataTeamCountToday = data.getTeamCountToday(4 - (1));
                    // read data.getTeamCountLabel(2)
                    dataTeamCountLabel = data.getTeamCountLabel(3 - (1));
                    // read data.getTeamCountTotal(3)
                    dataTeamCountTotal = data.getTeamCountTotal(4 - (1));
                    // read data.getTeamCountToday(0)
                    dataTeamCountToday1 = data.getTeamCountToday(1 - (1));
                    // read data.getTeamCountTotal(2)
                    dataTeamCountTotal1 = data.getTeamCountTotal(3 - (1));
                    // read data.getTeamCountLabel(3)
                    dataTeamCountLabel1 = data.getTeamCountLabel(4 - (1));
                    // read data.getTeamCountLabel(0)
                    dataTeamCountLabel2 = data.getTeamCountLabel(1 - (1));
                    // read data.getTeamCountTotal(1)
                    dataTeamCountTotal2 = data.getTeamCountTotal(2 - (1));
                    // read data.getTeamCountToday(2)
                    dataTeamCountToday2 = data.getTeamCountToday(3 - (1));
                    // read data.getTeamCountToday(1)
                    dataTeamCountToday3 = data.getTeamCountToday(2 - (1));
                    // read data.getTeamCountTotal(0)
                    dataTeamCountTotal3 = data.getTeamCountTotal(1 - (1));
                    // read data.source
                    dataSource = data.getSource();
                    // read data.getTeamCountLabel(1)
                    dataTeamCountLabel3 = data.getTeamCountLabel(2 - (1));
                }
                    // User and source are null-checked separately, so the source images still load
                    // when there is no user, and the user fields still load when there is no
                    // source.
                    if (dataUser != null) {
                        // read data.user.avatar
                        dataUserAvatar = dataUser.getAvatar();
                        // read data.user.nickname
                        dataUserNickname = dataUser.getNickname();
                        // read data.user.levelLogoName
                        dataUserLevelLogoName = dataUser.getLevelLogoName();
                        // read data.user.teamCount
                        dataUserTeamCount = dataUser.getTeamCount();
                        // read data.user.levelLogo
                        dataUserLevelLogo = dataUser.getLevelLogo();
                    }
                    if (dataSource != null) {
                        // read data.source.bgImgSecondary
                        dataSourceBgImgSecondary = dataSource.getBgImgSecondary();
                        // read data.source.btnImgInvite
                        dataSourceBtnImgInvite = dataSource.getBtnImgInvite();
                    }
                    // Appends 人 to the team count, so a count "12" shows as "12人". When data or
                    // user is null, the count is null and concatenation yields "null人".
                    dataUserTeamCountAndroidXmlResStringTeamCount = dataUserTeamCount + "人";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Index 0 fills mboundView7, mboundView8 and mboundView9; index 1 fills mboundView1,
            // mboundView13 and mboundView14; index 2 fills mboundView15, mboundView16 and
            // mboundView17; index 3 fills mboundView18, mboundView19 and mboundView2. Each group
            // is in the order total, today, label.
            ImageHelperKt.loadWithGlide(this.avatarImage, dataUserAvatar);
            ImageHelperKt.loadWithGlide(this.ivBg, dataSourceBgImgSecondary);
            TextViewBindingAdapter.setText(this.mboundView1, dataTeamCountTotal2);
            TextViewBindingAdapter.setText(this.mboundView13, dataTeamCountToday3);
            TextViewBindingAdapter.setText(this.mboundView14, dataTeamCountLabel3);
            TextViewBindingAdapter.setText(this.mboundView15, dataTeamCountTotal1);
            TextViewBindingAdapter.setText(this.mboundView16, dataTeamCountToday2);
            TextViewBindingAdapter.setText(this.mboundView17, dataTeamCountLabel);
            TextViewBindingAdapter.setText(this.mboundView18, dataTeamCountTotal);
            TextViewBindingAdapter.setText(this.mboundView19, dataTeamCountToday);
            TextViewBindingAdapter.setText(this.mboundView2, dataTeamCountLabel1);
            TextViewBindingAdapter.setText(this.mboundView3, dataUserTeamCountAndroidXmlResStringTeamCount);
            // mboundView6 gets the invite image through loadBackground and is also the view wired
            // to callback id 2, which calls goPoster.
            ImageHelperKt.loadBackground(this.mboundView6, dataSourceBtnImgInvite);
            TextViewBindingAdapter.setText(this.mboundView7, dataTeamCountTotal3);
            TextViewBindingAdapter.setText(this.mboundView8, dataTeamCountToday1);
            TextViewBindingAdapter.setText(this.mboundView9, dataTeamCountLabel2);
            TextViewBindingAdapter.setText(this.userNickname, dataUserNickname);
            TextViewBindingAdapter.setText(this.levelBadge, dataUserLevelLogoName);
            // levelBadge receives the level name as its text and the level logo through
            // loadBackground.
            ImageHelperKt.loadBackground(this.levelBadge, dataUserLevelLogo);
        }
        // Listeners are attached only on a full invalidation. The callbacks read the activity
        // themselves, so data changes never need to rewire them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids other than 1 and 2 fall through and do nothing; a null activity also turns either
        // click into a no-op.
        switch(sourceId) {
            case 2: {
                MineTeamActivity activity = mActivity;
                if (activity != null) {
                    activity.goPoster();
                }
                break;
            }
            case 1: {
                // Held as CommonActivity, the type through which onBackClick is called; the
                // assignment compiles only because MineTeamActivity is a CommonActivity.
                CommonActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackClick();
                }
                break;
            }
        }
    }
}
