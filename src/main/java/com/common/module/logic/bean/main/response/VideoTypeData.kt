/*
 * Gson response model for video types: a secondary background image plus a nullable list of Item0
 * entries with icon, id and name.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class VideoTypeData(
    @SerializedName("bg_img_secondary")
    val bgImgSecondary: String? = null,
    val list: List<Item0>? = null
) {

    data class Item0(
        val icon : String? = null,
        val id : Int? = null,
        val name : String? = null,
    )
}
