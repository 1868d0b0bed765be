/*
 * Gson request body sending the chosen task value as task_value.
 */
package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class MissionTypeRequest(@SerializedName(value = "task_value") val taskValue: Int)
