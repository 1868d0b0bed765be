/*
 * Typed binding for the dialog_team_list_count layout, holding seven views and seven variables:
 * six MineTeamListCountData.Count values and one MineTeamListData.TeamItem. Each variable has an
 * abstract setter, which the subclass implements to mark it dirty and request a rebind, and a
 * getter that returns the stored field. The inflate overloads always inflate with no parent and
 * without attaching, so the caller must place the returned root itself.
 */
package com.common.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.module.R;
import com.common.module.logic.bean.main.response.MineTeamListCountData;
import com.common.module.logic.bean.main.response.MineTeamListData;
import com.common.module.ui.view.RoundedImageView;

public abstract class DialogTeamListCountBinding extends ViewDataBinding {


    // views
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView firstCountText;

    public final TextView secondCountText;

    public final TextView thirdCountText;

    public final ImageView levelIcon;
    @NonNull
    public final TextView nameText;
    // variables
    public MineTeamListCountData.Count mSixthCount;
    public MineTeamListCountData.Count mFirstCount;
    public MineTeamListCountData.Count mThirdCount;
    public MineTeamListCountData.Count mFourthCount;
    public MineTeamListCountData.Count mSecondCount;
    public MineTeamListCountData.Count mFifthCount;
    public MineTeamListData.TeamItem mTeamItem;

    // methods
    public abstract void setSixthCount(@Nullable MineTeamListCountData.Count sixthCount);

    /**
     * Returns the stored value, which may be null because every setter accepts null.
     */
    public MineTeamListCountData.Count getSixthCount() {
        return mSixthCount;
    }
    public abstract void setFirstCount(@Nullable MineTeamListCountData.Count firstCount);

    public MineTeamListCountData.Count getFirstCount() {
        return mFirstCount;
    }
    public abstract void setThirdCount(@Nullable MineTeamListCountData.Count thirdCount);

    public MineTeamListCountData.Count getThirdCount() {
        return mThirdCount;
    }
    public abstract void setFourthCount(@Nullable MineTeamListCountData.Count fourthCount);

    public MineTeamListCountData.Count getFourthCount() {
        return mFourthCount;
    }
    public abstract void setSecondCount(@Nullable MineTeamListCountData.Count secondCount);

    public MineTeamListCountData.Count getSecondCount() {
        return mSecondCount;
    }
    public abstract void setFifthCount(@Nullable MineTeamListCountData.Count fifthCount);

    public MineTeamListCountData.Count getFifthCount() {
        return mFifthCount;
    }
    /**
     * The team item is set separately from the six counts and, like them, may be null.
     */
    public abstract void setTeamItem(@Nullable MineTeamListData.TeamItem teamItem);

    public MineTeamListData.TeamItem getTeamItem() {
        return mTeamItem;
    }

    // static methods
    @NonNull
    public static DialogTeamListCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTeamListCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so layout parameters from a parent are not applied at
        // inflation.
        return (DialogTeamListCountBinding) inflateInternal(inflater,
            R.layout.dialog_team_list_count,
            null, false, component);
    }
    // protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount)
    public DialogTeamListCountBinding(@Nullable Object bindingComponent,@NonNull View root,int localFieldCount,@NonNull ImageView iconView,@NonNull RoundedImageView avatarImage,@NonNull TextView nameText,@NonNull ImageView levelIcon,@NonNull TextView firstCountText,@NonNull TextView secondCountText,@NonNull TextView thirdCountText) {
        // The parameter order is iconView, avatarImage, nameText, levelIcon, then the three count
        // texts, which differs from the field order. A subclass must pass its views in this order,
        // or same-typed views such as the three count TextViews would be swapped without any
        // error.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;

        this.iconView = iconView;

        this.firstCountText = firstCountText;

        this.secondCountText = secondCountText;

        this.thirdCountText = thirdCountText;

        this.levelIcon = levelIcon;

        this.nameText = nameText;

    }
}
