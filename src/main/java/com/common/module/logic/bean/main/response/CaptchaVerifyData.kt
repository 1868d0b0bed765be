/*
 * Gson model of a captcha verify response, with a check on how fresh its time is.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class CaptchaVerifyData(
    @SerializedName("unix_time")
    val unixTime: String? = null,
    @SerializedName("nonce_str")
    val nonceStr: String? = null,
){
    fun checkTime():Boolean{
        val thirtyS = (System.currentTimeMillis() / 1000 - 30)
        // A missing or non-integer unixTime becomes 0 and fails. If now is 1000s, 970 passes and
        // 969 fails.
        return (unixTime?.toIntOrNull() ?: 0) >= thirtyS
    }
}
