/*
 * Holds one assist item parsed by Gson, with each property bound to its snake_case JSON key
 * through @SerializedName.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/**
 * Nested in RecordBean as its assist field; numbers is an integer count, and spec_key is kept as
 * an unparsed string.
 */
data class RecordAssist (
    @SerializedName("assist_sn") val assistSn:   String,
    @SerializedName("pk_id") val pkId:           Int,
    @SerializedName("business_id") val businessId:      Int,
    @SerializedName("goods_id") val goodsId:         Int,
    @SerializedName("goods_title") val goodsTitle:      String,
    @SerializedName("goods_cover") val goodsCover:      String,
    @SerializedName("goods_unit") val goodsUnit:       String,
    @SerializedName("spec_title") val specTitle:       String,
    @SerializedName("spec_img") val specImg:         String,
    @SerializedName("spec_key") val specKey:         String,
    @SerializedName("numbers") val numbers:          Int,
)
