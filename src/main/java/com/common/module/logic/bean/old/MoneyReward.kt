/*
 * Singleton Parcelable reward of type 6. Parcelling it writes one placeholder int, and
 * unparcelling reads that int back and returns the same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object MoneyReward : RewardType(6) {

    @JvmField
    val CREATOR: Parcelable.Creator<MoneyReward> = Creator()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<MoneyReward> {
        override fun createFromParcel(parcel: Parcel): MoneyReward {
            // Reading the int keeps the parcel position aligned with writeToParcel, and apply
            // returns the singleton itself.
            return MoneyReward.apply {
                parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<MoneyReward?> {
            return arrayOfNulls(size)
        }
    }

}
