package com.bytedance.sdk.commonsdk.biz.proguard.callback

/**
 * Events of a shown rewarded video: the show events plus the granted reward, which arrives before
 * close(true).
 */
interface RewardAdCallback : AdShowCallback {
    fun rewardArrived(value: RewardResult)
}
