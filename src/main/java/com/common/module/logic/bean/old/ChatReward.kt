/*
 * Singleton RewardType with code 27 that is also Parcelable: writeToParcel writes one int, and
 * CREATOR reads it back and returns this same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object ChatReward:RewardType(27) {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    @JvmField
    val CREATOR = object : Parcelable.Creator<ChatReward> {
        override fun newArray(size: Int): Array<ChatReward?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): ChatReward {
            // Consumes the int written by writeToParcel; its value is ignored.
            source.readInt()
            return ChatReward
        }
    }
}
