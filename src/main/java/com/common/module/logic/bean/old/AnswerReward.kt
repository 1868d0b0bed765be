/*
 * Makes the answer reward, a RewardType singleton built with 1, passable through a Parcel.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

/// <summary>
/// 内容：答题奖励
/// </summary>
object AnswerReward : RewardType(1) {
    @JvmField
    val CREATOR: Parcelable.Creator<AnswerReward> = Creator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, which createFromParcel reads back and discards.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<AnswerReward> {
        override fun createFromParcel(parcel: Parcel): AnswerReward {
            parcel.readInt()
            // Returns the singleton whatever value was read.
            return AnswerReward
        }

        override fun newArray(size: Int): Array<AnswerReward?> = arrayOfNulls(size)
    }
}
