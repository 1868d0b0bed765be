/*
 * Holds a parsed level-center JSON response: progress sections, a background image source and the
 * user's level profile, each as a nested Gson-mapped data class.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin emits a no-argument constructor that Gson can use,
 * and keys missing from the JSON stay null instead of failing the parse.
 */
data class LevelCenterData(
    val progresses: List<Progresse?>? = null,
    val source: Source? = null,
    val user: User? = null
) {
    /**
     * Both the list and its elements may be null, so callers must skip null rules before reading
     * them.
     */
    data class Progresse(
        val list: List<LevelRule?>? = null,
        val tips: String? = null,
        @SerializedName("tips_color")
        val tipsColor: String? = null,
        val title: String? = null
    ) {
        /**
         * If a JSON number falls outside the Int range, Gson fails the whole parse rather than
         * clamping it.
         */
        data class LevelRule(
            @SerializedName("current_name")
            val currentName: String? = null,
            @SerializedName("current_number")
            val currentNumber: Int? = null,
            @SerializedName("level_demand")
            val levelDemand: String? = null,
            @SerializedName("target_name")
            val targetName: String? = null,
            @SerializedName("target_number")
            val targetNumber: Int? = null,
            @SerializedName("unit_name")
            val unitName: String? = null
        )
    }

    data class Source(
        @SerializedName("bg_img_secondary")
        val bgImgSecondary: String? = null
    )

    /**
     * Time values such as level_start_time and reg_time stay raw strings, and nothing here parses
     * them as dates.
     */
    data class User(
        val avatar: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        @SerializedName("level_start_time")
        val levelStartTime: String? = null,
        @SerializedName("level_weight")
        val levelWeight: Int? = null,
        val nickname: String? = null,
        @SerializedName("reg_time")
        val regTime: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null
    )
}
