/*
 * Free-login payload that holds uunique and the Unix time in seconds, which is serialized under
 * the unix_time key.
 */
package com.common.module.logic.bean.old

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.net.URLEncoder

data class FreeLoginRequest(
    val uunique: String,
    @SerializedName("unix_time")
    val unixTime: Int = (System.currentTimeMillis() / 1000).toInt()
) {
    /**
     * Gson turns the object into JSON, then the JSON is URL-encoded as UTF-8 so it can travel as a
     * query or form value.
     */
    fun toURlEncoder(): String {
        return URLEncoder.encode(Gson().toJson(this), "utf-8")
    }
}
