package com.common.module.logic.bean.main.request

import com.google.gson.annotations.SerializedName

/**
 * @param wechatCode 微信联系方式
 * @param qrCodePath 微信二维码
 */
data class MineWechatBody(
    @SerializedName("wechat_number")
    val wechatCode: String? = null,
    @SerializedName("wechat_qr_code")
    val qrCodePath: String? = null,
)
