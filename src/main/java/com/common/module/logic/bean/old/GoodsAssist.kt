/*
 * Singleton RewardType with code 19 that writes its own Parcelable code, so a parcel round trip
 * gives back this same instance.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object GoodsAssist : RewardType(19) {
    @JvmField
    val CREATOR: Parcelable.Creator<GoodsAssist> = object : Parcelable.Creator<GoodsAssist> {
        override fun createFromParcel(parcel: Parcel): GoodsAssist {
            // Reads the int that writeToParcel wrote and ignores its value, which keeps the parcel
            // position in step.
            parcel.readInt()
            return GoodsAssist
        }

        override fun newArray(size: Int): Array<GoodsAssist?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one marker int, since the object has no fields to save.
        parcel.writeInt(1)
    }

}
