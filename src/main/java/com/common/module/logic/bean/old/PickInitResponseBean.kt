/*
 * Gson-mapped init result for the pick feature, with an enable flag, toast text for when it is
 * disabled, an ad switch and a nested Property.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class PickInitResponseBean(
    @SerializedName(value = "pick_enable")
    val pickEnable: Int, // 0不显示按钮 1显示按钮
    @SerializedName(value = "unable_toast")
    val unableToast: String,
    @SerializedName(value = "adv_switch")
    val advSwitch: Int,
    val property: Property
)
