/*
 * Gson model of a chat flow list. Each item holds message fields from the server plus client-side
 * state: a mutable enable flag and a native ad item.
 */
package com.common.module.logic.bean.main.response

import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.google.gson.annotations.SerializedName

data class ChatListData(
    val flow: List<ChatItemData>
) {
    class ChatItemData(
        val id: String? = null,
        val avatar: String? = null,
        @SerializedName("msg_data")
        val msgData: Map<String, String>? = null,
        @SerializedName("msg_type")
        val msgType: Int? = null,
        val nickname: String? = null,
        var enable: Boolean = true,
        @Transient
        var nativeAdItem: NativeAdHelper.NativeAdItem? = null,
    )
}
