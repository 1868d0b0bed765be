/*
 * Ad unit request body; implementing AESEncodeBean lets it be serialized and encrypted through
 * aesEncode.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields default to null, which Gson leaves out of the JSON by default.
 */
data class AdUnitRequestBean(
    /** 广告类型值 */
    @SerializedName("ad_unit_type") val adUnitType: Int,
    /** 请求广告的页面 */
    @SerializedName("page_code") val pageCode: String,
    /** 用户系统时间，秒 */
    @SerializedName("unix_time") val unixTime: Int,
    /** 追加大师记录Id */
    @SerializedName("append_record_id") val appendRecordId: Int? = null,
    /** 激励广告类型 */
    @SerializedName("reward_type") val rewardType: Int? = null
) : AESEncodeBean
