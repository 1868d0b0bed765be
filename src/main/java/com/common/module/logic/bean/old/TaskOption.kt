/*
 * Parcelable task option holding a name, an integer value and a mutable checked flag.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

// 任务分类
data class TaskOption(val name: String, val value: Int, var isChecked: Boolean = false) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(value)
        // The Boolean is stored as an int (1 or 0); createFromParcel treats any non-zero int as
        // checked.
        dest.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<com.common.module.logic.bean.old.TaskOption> {
            override fun createFromParcel(source: Parcel): com.common.module.logic.bean.old.TaskOption =
                com.common.module.logic.bean.old.TaskOption(
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0
                )

            override fun newArray(size: Int): Array<TaskOption?> = arrayOfNulls(size)
        }
    }
}
