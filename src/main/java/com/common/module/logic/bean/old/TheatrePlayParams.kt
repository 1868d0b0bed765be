/*
 * Parcelable playback parameters: an id, an index, a duration defaulting to -1 and a group id.
 * CREATOR reads them back in exactly the order writeToParcel writes them: long, int, int, string.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

// 短剧播放参数
data class TheatrePlayParams(val id: Long, val index: Int, val duration: Int = -1,val groupId:String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(index)
        dest.writeInt(duration)
        // groupId is written last and read back with a non-null assertion, so a parcel holding a
        // null string there throws while recreating the object.
        dest.writeString(groupId)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<com.common.module.logic.bean.old.TheatrePlayParams> {
            override fun createFromParcel(source: Parcel): com.common.module.logic.bean.old.TheatrePlayParams =
                com.common.module.logic.bean.old.TheatrePlayParams(
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<TheatrePlayParams?> = arrayOfNulls(size)
        }
    }
}
