/*
 * Gson response model holding the tasks read from task_list.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class DailyTaskResponseBean(
    @SerializedName("task_list") val taskList: List<Task>,
)
