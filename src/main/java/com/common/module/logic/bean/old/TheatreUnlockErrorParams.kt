/*
 * Carries one error message string between Android components as a Parcelable: writeToParcel
 * writes content, and Creator reads it back in the same order.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable

data class TheatreUnlockErrorParams(val content : String) : Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
    }
    class Creator : Parcelable.Creator<TheatreUnlockErrorParams> {
        override fun createFromParcel(source: Parcel): TheatreUnlockErrorParams {
            // The non-null assertion throws if the parcel holds a null string.
            return TheatreUnlockErrorParams(source.readString()!!)
        }
        override fun newArray(size: Int): Array<TheatreUnlockErrorParams?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TheatreUnlockErrorParams> = Creator()
    }
}
