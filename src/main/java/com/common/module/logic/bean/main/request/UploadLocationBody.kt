/*
 * Request body carrying longitude, latitude and position strings, and tagged with the
 * AESEncodeBean interface.
 */
package com.common.module.logic.bean.main.request

import com.common.module.logic.bean.old.AESEncodeBean
import com.google.gson.annotations.SerializedName

/**
 * When constructed in Kotlin, unixTime defaults to the current time in whole seconds.
 */
data class UploadLocationBody(
    val lng: String?,
    val lat: String?,
    val position: String?,
    @SerializedName("unix_time")
    val unixTime: Long = System.currentTimeMillis() / 1000,
): AESEncodeBean
