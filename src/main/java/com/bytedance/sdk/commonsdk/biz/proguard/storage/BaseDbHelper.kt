package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.database.sqlite.SQLiteOpenHelper

abstract class BaseDbHelper protected constructor() : SQLiteOpenHelper(null, null, 0, null) {


    companion object {

        /**
         * Always returns null here, so getItems also always returns null.
         */
        fun getInstance(): BaseDbHelper? {
            return null
        }

        fun getItems(): List<Any>? {
            getInstance()
            return null
        }
    }

}
