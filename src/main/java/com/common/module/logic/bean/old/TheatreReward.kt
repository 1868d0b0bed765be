/*
 * Singleton reward type passing 22 to RewardType, made Parcelable by writing one placeholder int
 * and returning the same instance when read back.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

// 看剧奖励
object TheatreReward : RewardType(22) {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<com.common.module.logic.bean.old.TheatreReward> {
        // Reading the placeholder int keeps the parcel position in step with writeToParcel before
        // the singleton is returned.
        override fun createFromParcel(source: Parcel):
                com.common.module.logic.bean.old.TheatreReward =
            com.common.module.logic.bean.old.TheatreReward.also { source.readInt() }

        override fun newArray(size: Int):
                Array<com.common.module.logic.bean.old.TheatreReward?> = arrayOfNulls(size)
    }
}
