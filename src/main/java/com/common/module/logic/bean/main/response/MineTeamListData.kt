/*
 * Gson-mapped team member list in which SerializedName maps snake_case JSON keys onto camelCase
 * properties. TeamItem adds one derived check, isLeader, computed from the string team count.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * 团队列表
 *  - list: 团队成员数组
 */
data class MineTeamListData(
    val list: List<TeamItem>? = null,
) {

    /**
     * ctrbCount and teamCount are Strings, while id, levelWeight and isInvite are Ints, so each
     * JSON value must match its declared type.
     */
    data class TeamItem(
        val avatar: String? = null,
        @SerializedName("ctrb_count")
        val ctrbCount: String? = null,
        @SerializedName("ctrb_label")
        val ctrbLabel: String? = null,
        val id: Int? = null,
        @SerializedName("level_logo")
        val levelLogo: String? = null,
        @SerializedName("level_logo_name")
        val levelLogoName: String? = null,
        @SerializedName("level_weight")
        val levelWeight: Int? = null,
        val nickname: String? = null,
        @SerializedName("reg_time")
        val regTime: String? = null,
        @SerializedName("team_count")
        val teamCount: String? = null,
        @SerializedName("user_code")
        val userCode: String? = null,
        @SerializedName("is_invite")
        val isInvite: Int? = null,
    ) {
        /**
         * For example, teamCount "3" gives true, while "0", null or a non-numeric "abc" give
         * false, because toIntOrNull returns null there and the elvis falls back to false.
         */
        fun isLeader(): Boolean {
            return teamCount?.toIntOrNull()?.let { it > 0 } ?: false
        }
    }
}
