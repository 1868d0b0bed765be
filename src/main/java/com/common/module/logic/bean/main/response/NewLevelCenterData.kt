/*
 * Models the JSON body of a level-center response, read through Gson, whose @SerializedName maps
 * snake_case keys onto camelCase properties. The top level groups four nullable sections:
 * description text, progress data, image resources and the user's level profile. Every property is
 * nullable and defaults to null, so a key absent from the JSON leaves that property null rather
 * than failing.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class NewLevelCenterData(
    val descriptions: List<String>? = null,
    val progresses: Progresses? = null,
    val source: Source? = null,
    val user: User? = null
) {
    /**
     * Holds a start and an end color for the progress display plus one ProgressItem per entry in
     * list.
     */
    data class Progresses(
        @SerializedName("color_end")
        val colorEnd: String? = null,
        @SerializedName("color_start")
        val colorStart: String? = null,
        val list: List<ProgressItem>? = null,
        val title: String? = null
    ) {
        /**
         * Current and target numbers arrive as strings, so comparing progress against a target
         * needs parsing first.
         */
        data class ProgressItem(
            @SerializedName("current_name")
            val currentName: String? = null,
            @SerializedName("current_number")
            val currentNumber: String? = null,
            @SerializedName("level_demand")
            val levelDemand: String? = null,
            @SerializedName("target_name")
            val targetName: String? = null,
            @SerializedName("target_number")
            val targetNumber: String? = null,
            @SerializedName("unit_name")
            val unitName: String? = null
        )
    }

    data class Source(
        @SerializedName("bg_img_level")
        val bgImgLevel: String? = null,
        @SerializedName("bg_img_page")
        val bgImgPage: String? = null,
        @SerializedName("bg_img_square")
        val bgImgSquare: String? = null,
        @SerializedName("img_benefits")
        val imgBenefits: String? = null,
        @SerializedName("ico_level_tape")
        val icoLevelTape: String? = null
    )

    /**
     * levelWeight is the only property typed as a number; every other user property stays text.
     */
    data class User(
        val avatar: String? = null,
        @SerializedName("level_icon")
        val levelIcon: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_lv_icon")
        val levelLvIcon: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        @SerializedName("level_weight")
        val levelWeight: Int? = null,
        val nickname: String? = null,
        @SerializedName("reg_time")
        val regTime: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null
    )
}
