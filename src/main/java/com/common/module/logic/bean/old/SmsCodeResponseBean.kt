/*
 * Maps the sms_key JSON field onto the smsKey property.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class SmsCodeResponseBean(@SerializedName("sms_key") val smsKey: String)
