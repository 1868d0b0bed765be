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
)
