/*
 * Holds navigation menu entries parsed by Gson, and each entry's active icon reads from the
 * icon_active key.
 */
package com.common.module.logic.bean.main

import com.google.gson.annotations.SerializedName

data class ThemeData(
    val menu: List<NavMenu> = emptyList(),
) {
    data class NavMenu(
        val title: String,
        val page: String,
        val icon: String,
        @SerializedName("icon_active")
        val iconActive: String,
    )
}
