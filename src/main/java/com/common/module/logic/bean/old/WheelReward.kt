/*
 * Singleton reward type built with the value 5. Parcelling writes one int, and reading it back
 * returns the same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

/** 大转盘奖励 */
object WheelReward: RewardType(5) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this int back so that the parcel offset stays matched.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<WheelReward?> = object : Parcelable.Creator<WheelReward?> {
        override fun createFromParcel(source: Parcel): WheelReward {
            // Consumes the int and hands back the singleton, so identity survives parcelling.
            return WheelReward.also {
                source.readInt()
            }
        }

        override fun newArray(size: Int): Array<WheelReward?> {
            return arrayOfNulls(size)
        }
    }
}
