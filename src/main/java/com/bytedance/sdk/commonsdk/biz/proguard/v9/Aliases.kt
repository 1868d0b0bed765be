package com.bytedance.sdk.commonsdk.biz.proguard.v9

// Short names used by TheatrePlayActivity.
typealias a = com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
typealias d = com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardAdCallback
typealias e = com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardResult
