/*
 * Holds a JSON response parsed with Gson, where the top-level object nests benefit rows, two
 * label/value count lists, image sources and a user profile. Every property is nullable and
 * defaults to null, so keys missing from the JSON read as null and callers must null-check each
 * one.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class InviteData(
    val benefits: List<Benefit>? = null,
    val count1: List<Count1>? = null,
    val count2: List<Count2>? = null,
    val source: Source? = null,
    val user: User? = null
) {

    data class Benefit(
        val label: String? = null,
        val title: String? = null,
        val value: String? = null
    )

    /**
     * Count1 and Count2 have identical fields but stay separate types, so a list of one cannot be
     * passed where the other is expected.
     */
    data class Count1(
        val label: String? = null,
        val value: String? = null
    )

    data class Count2(
        val label: String? = null,
        val value: String? = null
    )

    data class Source(
        @SerializedName("bg_img_invite")
        val bgImgInvite: String?=null,
        /**
         *  邀请按钮
         */
        @SerializedName("btn_img_invite")
        val btnImgInvite: String?=null,
        @SerializedName("ico_copy")
        val icoCopy: String?=null,
    )

    /**
     * Only the annotated fields are renamed; avatar and nickname must match their JSON keys
     * exactly.
     */
    data class User(
        val avatar: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        val nickname: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null,
        @SerializedName("parent_code")
        val parentCode: String? = null

    )
}
