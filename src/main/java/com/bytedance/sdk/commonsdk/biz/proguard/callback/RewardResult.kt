package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * A granted reward: price (floored eCPM), network name, the network's transaction id and, on Taku,
 * the encrypted eCPM.
 */
data class RewardResult(
    val adPrice: String,
    val adPlatform: String,
    val transId: String,
    val info: String?,
) {
    // Short names read by TheatrePlayActivity (through v9.e).
    fun a(): String = adPlatform

    fun b(): String = adPrice

    fun c(): String? = info

    fun d(): String = transId
}
