/*
 * Singleton RewardType with code 28, parcelled like ChatReward: it writes one int, and CREATOR
 * skips that int and returns this same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

object ChatRewardDouble:RewardType(28) {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
    @JvmField
    val CREATOR = object : Parcelable.Creator<ChatRewardDouble> {
        override fun newArray(size: Int): Array<ChatRewardDouble?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): ChatRewardDouble {
            // Read only so the parcel position stays in step with writeInt(1).
            source.readInt()
            return ChatRewardDouble
        }
    }
}
