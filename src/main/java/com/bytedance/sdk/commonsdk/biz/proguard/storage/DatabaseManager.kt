/*
 * Shares one SQLiteDatabase from a single SQLiteOpenHelper by keeping a reference count.
 * initInstance must run before getInstance, which otherwise throws IllegalStateException. Every
 * openReadableDatabase or openWritableDatabase call needs a matching release, and all of these
 * methods are synchronized.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.util.concurrent.atomic.AtomicInteger

class DatabaseManager private constructor(private val helper: SQLiteOpenHelper) {

    private val refCount = AtomicInteger()
    private var database: SQLiteDatabase? = null

    @Synchronized
    fun release() {
        if (refCount.decrementAndGet() == 0) {
            database!!.close()
        }
    }

    @Synchronized
    fun openReadableDatabase(): SQLiteDatabase? {
        // Only the open that moves the count from 0 to 1 asks the helper; e.g. open, open,
        // release, release gets the database once and closes it on the last release.
        if (refCount.incrementAndGet() == 1) {
            database = helper.readableDatabase
        }
        return database
    }

    @Synchronized
    fun openWritableDatabase(): SQLiteDatabase? {
        if (refCount.incrementAndGet() == 1) {
            database = helper.writableDatabase
        }
        return database
    }

    companion object {

        private var instance: DatabaseManager? = null

        @Synchronized
        fun getInstance(): DatabaseManager {
            return instance
                    ?: throw IllegalStateException("DatabaseManager: 请先调用初始化操作initInstance")
        }

        @Synchronized
        fun initInstance(helper: SQLiteOpenHelper) {
            // Later calls are ignored, and the first helper is kept.
            if (instance == null) {
                instance = DatabaseManager(helper)
            }
        }
    }

}
