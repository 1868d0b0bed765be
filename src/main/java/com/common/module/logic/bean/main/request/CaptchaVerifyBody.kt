package com.common.module.logic.bean.main.request

import com.common.module.logic.bean.old.AESEncodeBean
import com.google.gson.annotations.SerializedName

/**
 * 在线验证码验证
 * @param unixTime 10位时间戳
 */
data class CaptchaVerifyBody(
    val rid: String?,
    @SerializedName("expected_mode")
    val mode: String?,
    @SerializedName("expected_appid")
    val appId: String?,
    @SerializedName("unix_time")
    val unixTime: Long =  System.currentTimeMillis() / 1000,
): AESEncodeBean
