/*
 * Gson response that holds the capt_key and capt_src strings for an image code.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class ImgCodeResponseBean(
    @SerializedName("capt_key")
    val captKey: String,
    @SerializedName("capt_src")
    val captSrc: String
)
