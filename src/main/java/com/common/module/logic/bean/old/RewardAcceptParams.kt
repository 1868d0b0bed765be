/*
 * Carries the outcome of a reward claim between Android components as a Parcelable. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

data class RewardAcceptParams(
    val toastMsg: String = "领取成功",
    val coins: String,
    val redPacket: String,
    val rewardType: RewardType,
    val recordId: Int,
    val adUnitId: String
) : Parcelable {
    /**
     * Each !! makes restoring throw if that string or the reward type was written as null. The
     * reward type is read with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(RewardAcceptParams::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toastMsg)
        parcel.writeString(coins)
        parcel.writeString(redPacket)
        parcel.writeParcelable(rewardType, flags)
        parcel.writeInt(recordId)
        parcel.writeString(adUnitId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookups require the companion to be named CREATOR; newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RewardAcceptParams> {
        override fun createFromParcel(parcel: Parcel): RewardAcceptParams {
            return RewardAcceptParams(parcel)
        }

        override fun newArray(size: Int): Array<RewardAcceptParams?> {
            return arrayOfNulls(size)
        }
    }

}
