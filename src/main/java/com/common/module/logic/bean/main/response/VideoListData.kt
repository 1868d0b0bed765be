/*
 * Gson response model for a video list: a nullable list of VideoItem, mapping cate_id and
 * source_link by SerializedName and other keys by property name.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class VideoListData(
    val list : List<VideoItem>? = null,
) {
    data class VideoItem(
        @SerializedName("cate_id")
        val cateId : Int? = null,
        val cover : String? = null,
        val id : Int? = null,
        @SerializedName("source_link")
        val sourceLink : String? = null,
        val title : String? = null,
        val types : Int? = null,
    )
}
