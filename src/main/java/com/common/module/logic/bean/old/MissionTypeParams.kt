/*
 * Carries task options and an intro link between Android components as a Parcelable. The Parcel
 * constructor reads fields in the exact order writeToParcel writes them: list size, each option,
 * then the link.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

data class MissionTypeParams(
        val options: List<TaskOption>,
        val introLink: String) : Parcelable {

    constructor(`in`: Parcel) : this(
            `in`.let { input ->
                val size = input.readInt()
                // Each option is rebuilt from the same parcel cursor, so a size of 3 consumes
                // three TaskOption records before the link is read.
                ArrayList<TaskOption>(size).apply { repeat(size) { this.add(TaskOption.CREATOR.createFromParcel(input)) } }
            },
            `in`.readString()!!)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        options.let {
            out.writeInt(it.size)
            for (value in it) value.writeToParcel(out, flags)
        }
        out.writeString(introLink)
    }

    companion object CREATOR : Parcelable.Creator<MissionTypeParams> {
        override fun createFromParcel(parcel: Parcel): MissionTypeParams {

            return MissionTypeParams(parcel)
        }

        override fun newArray(size: Int): Array<MissionTypeParams?> {
            return arrayOfNulls(size)
        }
    }
}
