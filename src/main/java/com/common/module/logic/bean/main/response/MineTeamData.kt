/*
 * Gson-mapped response model for the user's team screen, holding images, tab labels, per-category
 * team counts and the user's profile strings. All fields are nullable with null defaults. The
 * getter methods read team counts by position and turn a missing entry or field into the
 * placeholder "-", so callers can bind text without null checks.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

data class MineTeamData(
    val source: Source? = null,
    @SerializedName("tab_label")
    val tabLabel: List<TabLabel?>? = null,
    @SerializedName("team_counts")
    val teamCounts: List<TeamCount>? = null,
    val user: User? = null
) {
    data class Source(
        @SerializedName("bg_img_secondary")
        val bgImgSecondary: String? = null,
        @SerializedName("btn_img_invite")
        val btnImgInvite: String? = null
    )

    data class TabLabel(
        val label: String? = null,
        val type: Int? = null
    )

    data class TeamCount(
        val label: String? = null,
        val today: String? = null,
        val total: String? = null
    )

    data class User(
        val avatar: String? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_name")
        val levelName: String? = null,
        val nickname: String? = null,
        @SerializedName("team_count")
        val teamCount: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null
    )

    /**
     * Gives the entry at num only when the list holds more than num items. For example, with 3
     * items, num 2 gives the third entry and num 3 gives null. A null or empty list gives null.
     */
    fun getTeamCount(num: Int): TeamCount? {
        if (teamCounts.realSize() > num) {
            return teamCounts?.get(num)
        }
        return null
    }

    fun getTeamCountLabel(num: Int): String = getTeamCount(num)?.label ?: "-"
    /**
     * The prefix is always kept. A today value of "5" gives "今日+5", and a missing entry gives
     * "今日+-".
     */
    fun getTeamCountToday(num: Int): String = "今日+" + (getTeamCount(num)?.today ?: "-")
    fun getTeamCountTotal(num: Int): String = getTeamCount(num)?.total ?: "-"
}

/**
 * Maps a null list to size 0, so the size check in getTeamCount needs no separate null test.
 */
private fun List<MineTeamData.TeamCount>?.realSize(): Int = if (isNullOrEmpty()) 0 else size
