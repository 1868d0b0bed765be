package com.bytedance.sdk.commonsdk.biz.proguard.timeout

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits, without blocking the thread, until a condition holds or a time budget runs out.
 */
object TimeoutWaiter {

    private const val POLL_INTERVAL_MS = 50L

    /**
     * Polls [condition] every 50 ms. Returns true once it holds, false when [timeoutMs] passes
     * first (a budget of zero or less checks the condition once).
     */
    suspend fun waitFor(
        tag: String,
        operation: String,
        timeoutMs: Long,
        condition: () -> Boolean
    ): Boolean? {
        if (condition()) return true
        if (timeoutMs <= 0) {
            Log.d(tag, "$operation: no time left to wait")
            return false
        }
        val met = withTimeoutOrNull(timeoutMs) {
            while (!condition()) {
                delay(POLL_INTERVAL_MS)
            }
            true
        } ?: false
        Log.d(tag, "$operation: wait ended, condition met = $met")
        return met
    }
}
