/*
 * Parcelable flag telling whether an ad is open, stored in the parcel as a single int.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

data class OpenAD(val isOpen: Boolean) : Parcelable {

    /**
     * Any nonzero int reads back as true, which matches the 1 or 0 written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false.
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpenAD> {
        override fun createFromParcel(parcel: Parcel): OpenAD {
            return OpenAD(parcel)
        }

        override fun newArray(size: Int): Array<OpenAD?> {
            return arrayOfNulls(size)
        }
    }


}
