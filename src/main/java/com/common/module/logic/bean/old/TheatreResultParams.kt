/*
 * Sealed Parcelable parameters for a result screen, each variant fixing a title string resource
 * and an optional menu resource. Search carries its keyword through the parcel. Collection and
 * History are singletons: their parcels hold only a placeholder int, and unparceling returns the
 * same object.
 */
package com.common.module.logic.bean.old

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import com.common.module.R

// 短剧结果页参数
sealed class TheatreResultParams(@StringRes val title: Int, @MenuRes val menu: Int?) : Parcelable {
    // 搜索
    data class Search(val keyWord: String) : TheatreResultParams(R.string.v, null) {
        override fun describeContents() = 0

        /**
         * Only keyWord is written. title and menu come from constructor arguments fixed per
         * variant, so they need no parcelling.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(keyWord)
        }

        companion object {
            @JvmField
            val CREATOR = object : android.os.Parcelable.Creator<com.common.module.logic.bean.old.TheatreResultParams.Search> {
                override fun createFromParcel(source: Parcel): com.common.module.logic.bean.old.TheatreResultParams.Search =
                    com.common.module.logic.bean.old.TheatreResultParams.Search(source.readString()!!)

                override fun newArray(size: Int):
                        Array<com.common.module.logic.bean.old.TheatreResultParams.Search?> = arrayOfNulls(size)
            }
        }
    }

    // 收藏
    object Collection : TheatreResultParams(R.string.r, null) {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int. createFromParcel reads that int back, so the parcel
            // position ends just past this object's data.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<com.common.module.logic.bean.old.TheatreResultParams.Collection> {
            // also performs the placeholder read but still yields the Collection singleton itself,
            // so object identity survives a round trip.
            override fun createFromParcel(source: Parcel):
                    com.common.module.logic.bean.old.TheatreResultParams.Collection =
                com.common.module.logic.bean.old.TheatreResultParams.Collection.also { source.readInt() }

            override fun newArray(size: Int):
                    Array<com.common.module.logic.bean.old.TheatreResultParams.Collection?> = arrayOfNulls(size)
        }
    }

    // 最近播放
    object History : TheatreResultParams(R.string.u, R.menu.b) {
        override fun describeContents() = 0

        /**
         * Same single-int layout as Collection. History differs only in its title and in supplying
         * a non-null menu resource.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<com.common.module.logic.bean.old.TheatreResultParams.History> {
            override fun createFromParcel(source: Parcel):
                    com.common.module.logic.bean.old.TheatreResultParams.History =
                com.common.module.logic.bean.old.TheatreResultParams.History.also { source.readInt() }

            override fun newArray(size: Int):
                    Array<com.common.module.logic.bean.old.TheatreResultParams.History?> = arrayOfNulls(size)
        }
    }
}
