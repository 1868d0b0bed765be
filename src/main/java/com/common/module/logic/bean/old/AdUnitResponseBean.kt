package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * 含义：广告参数返回
 */
data class AdUnitResponseBean (
    /** 广告ID */
    @SerializedName("ad_unit_id") val adUnitId: String,
    /** 记录id */
    @SerializedName("record_id") val recordId: Int,
    /** 自定义备注 */
    @SerializedName("custom_extra") val customExtra: String,
    /** appid */
    @SerializedName("app_id") val appId: String,
    /** key */
    @SerializedName("app_key") val appKey: String,
    /** 联盟参数，可为空 */
    @SerializedName("adn_union") val adnUnion: String?
)
