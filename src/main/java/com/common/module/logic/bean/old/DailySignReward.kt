/*
 * Daily sign-in reward as a singleton RewardType with code 7; parcelling writes a single int, and
 * unparcelling returns this same instance.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

/**
 *@Description:每日签到奖励
 */
object DailySignReward : RewardType(7) {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<DailySignReward> {
        override fun newArray(size: Int): Array<DailySignReward?> = arrayOfNulls(size)
        override fun createFromParcel(source: Parcel): DailySignReward {
            // Must stay paired with writeInt(1) so the parcel cursor advances.
            source.readInt()
            return DailySignReward
        }
    }
}
