/*
 * Gson model of preload data that holds integer lists for two ad unit types.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class PreloadResponse(
    val preload: Preload
) {
    /**
     * A list is null when its key is absent from the JSON.
     */
    data class Preload(
        @SerializedName("ad_unit_type_5") val adUnitType5: List<Int>?,
        @SerializedName("ad_unit_type_10") val adUnitType10: List<Int>?
    )
}
