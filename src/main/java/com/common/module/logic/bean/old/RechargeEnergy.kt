/*
 * Makes the RewardType singleton for code 8 parcelable: writing emits one int, and reading
 * discards that int and always returns the same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

/**
 * 充值能量
 */
object RechargeEnergy : RewardType(8) {
    @JvmField
    val CREATOR: Parcelable.Creator<RechargeEnergy> = object : Parcelable.Creator<RechargeEnergy> {
        override fun createFromParcel(parcel: Parcel): RechargeEnergy {
            // Consumes the single int that writeToParcel wrote, so later reads from the same
            // parcel stay aligned.
            parcel.readInt()
            return RechargeEnergy
        }

        override fun newArray(size: Int): Array<RechargeEnergy?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
