/*
 * Gson-mapped holder for a nullable list of contribution records.
 */
package com.common.module.logic.bean.main.response

/**
 * 贡献值记录
 *  - list: 记录数组,每个元素包含 datetime、id、label、value
 */
data class MineTeamListCtrbData(
    val list: List<CtrbItem>? = null,
) {

    /**
     * value is kept as a String and is not parsed here.
     */
    data class CtrbItem(
        val datetime: String? = null,
        val id: Int? = null,
        val label: String? = null,
        val value: String? = null,
    )
}
