package com.common.module.logic.bean.old

/**
 * @param adLoadType 广告类型
 * @param rewardType 激励类型
 * @param recordId 追加大师类时的record_id
 * @param pageCode 页面code
 */
data class AdLoadRequest(
    val adLoadType: AdLoadType,
    val pageCode: PageCode,
    val rewardType: RewardType,
    val recordId: Int = 0
)
