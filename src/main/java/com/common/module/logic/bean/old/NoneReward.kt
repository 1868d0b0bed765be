/*
 * Singleton Parcelable reward of type 0. Parcelling it writes one placeholder int, and
 * unparcelling reads that int back and returns the same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object NoneReward : RewardType(0) {

    @JvmField
    val CREATOR: Parcelable.Creator<NoneReward> = Creator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<NoneReward> {
        override fun createFromParcel(parcel: Parcel): NoneReward {
            // Consuming the int keeps the parcel position aligned with writeToParcel, and apply
            // yields the singleton itself.
            return NoneReward.apply {
                parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<NoneReward?> {
            return arrayOfNulls(size)
        }
    }

}
