/*
 * Turns an ad counting record into a URL-encoded UTF-8 JSON string, built with Gson.
 */
package com.common.module.logic.bean.old

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.net.URLEncoder

/**
 * unixTime defaults to the moment of creation in epoch seconds, cast to Int.
 */
data class AdvCounting(
    @SerializedName("atad_info")
    val atadInfo: String,

    @SerializedName("unix_time")
    val unixTime: Int = (System.currentTimeMillis() / 1000).toInt()
) {
    fun toURlEncoder(): String {
        return URLEncoder.encode(Gson().toJson(this), "utf-8")
    }
}
