/*
 * Singleton Parcelable reward of type 3 that passes line_red_packet to RewardType. Parcelling it
 * writes one placeholder int, and unparcelling reads that int back.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object OnLineReward : RewardType(3, "line_red_packet") {

    @JvmField
    val CREATOR: Parcelable.Creator<OnLineReward> = Creator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<OnLineReward> {
        override fun createFromParcel(parcel: Parcel): OnLineReward {
            // Consuming the int keeps the parcel position aligned with writeToParcel, and apply
            // returns this same singleton.
            return OnLineReward.apply {
                parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<OnLineReward?> {
            return arrayOfNulls(size)
        }
    }
}
