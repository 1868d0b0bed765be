package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * Result of an ad load.
 */
interface AdLoadCallback {
    fun success()

    fun failed(code: String, message: String)
}
