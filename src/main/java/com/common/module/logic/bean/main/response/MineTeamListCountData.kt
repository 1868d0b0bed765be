/*
 * Gson-mapped response with two nullable lists of key, label and value rows, so a missing JSON key
 * simply leaves null.
 */
package com.common.module.logic.bean.main.response

import com.google.gson.annotations.SerializedName

/**
 * 团队列表统计数据
 *  - invite_counts: 邀请数据统计数组
 *  - team_counts: 团队数据统计数组
 */
data class MineTeamListCountData(
    @SerializedName("invite_counts")
    val inviteCounts: List<Count>? = null,
    @SerializedName("team_counts")
    val teamCounts: List<Count>? = null,
) {

    /**
     * Count has no SerializedName annotations, so its JSON keys must match the property names
     * exactly.
     */
    data class Count(
        val key: String? = null,
        val label: String? = null,
        val value: String? = null,
    )
}
