/*
 * Writes debug and error logs only while AppState.isLogEnabled() returns true, checked on every
 * call; a null tag becomes "defaultTAG".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.util.Log

import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState

object Logger {
    val instance get() = this
    fun logDebug(tag: String?, content: String) {
        if (AppState.isLogEnabled()) {
            Log.d(tag?: "defaultTAG", content)
        }
    }
    fun logError(tag: String?, content: String) {
        if (AppState.isLogEnabled()) {
            Log.e(tag?: "defaultTAG", content)
        }
    }
}
