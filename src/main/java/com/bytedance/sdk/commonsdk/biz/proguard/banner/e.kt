package com.bytedance.sdk.commonsdk.biz.proguard.banner

// Short name TheatrePlayActivity uses for RewardVideoManager (k = loadRewardVideo, o = showRewardVideo).
typealias e = RewardVideoManager
