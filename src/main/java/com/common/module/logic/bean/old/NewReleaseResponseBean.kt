/*
 * Gson-mapped description of an available app release, with version name and number, download
 * string, update text and an integer force flag. It is Serializable, so it can go into a Bundle.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NewReleaseResponseBean(
    @SerializedName(value = "app_name")
    val appName: String,
    @SerializedName(value = "ver_name")
    val verName: String,
    @SerializedName(value = "ver_number")
    val verNumber: Int,
    val download: String,
    @SerializedName(value = "update_text")
    val updateText: String,
    @SerializedName(value = "is_force")
    val isForce: Int
): Serializable
