/*
 * Gson-mapped mission setup whose select flag gates a task-type dialog, so the dialog is shown at
 * most once per instance.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class MissionInfo(
        @SerializedName("is_task_select")
        var isTaskSelect: Int,
        val options: List<TaskOption>,
        @SerializedName("intro_link")
        val introLink: String) {

    /**
     * @return true 显示任务类型弹窗 false 不显示
     */
    fun showMissionTypeDialog(): Boolean {
        return if (isTaskSelect == 1) {
            // Resetting to 0 makes every later call on this same instance return false.
            isTaskSelect = 0
            true // 第一次
        } else {
            false // 不需要显示任务Dialog
        }
    }
}
