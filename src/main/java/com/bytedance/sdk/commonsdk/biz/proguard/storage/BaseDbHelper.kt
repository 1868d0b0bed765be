/*
 * Declares an abstract SQLiteOpenHelper base that only subclasses can construct, through a
 * protected constructor passing null context, name and factory with version 0. Its companion
 * exposes getInstance and queryAll for lists of GUserInfo.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.database.sqlite.SQLiteOpenHelper
import com.common.module.logic.bean.old.GUserInfo

abstract class BaseDbHelper protected constructor() : SQLiteOpenHelper(null, null, null, 0) {


    companion object {

        /**
         * Always returns null here, so queryAll also always returns null.
         */
        fun getInstance(): BaseDbHelper? {
            return null
        }

        fun queryAll(): List<GUserInfo>? {
            getInstance()
            return null
        }
    }

}
