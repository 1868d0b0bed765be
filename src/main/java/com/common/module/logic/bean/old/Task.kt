/*
 * Holds a task's context and process text plus an integer rate.
 */
package com.common.module.logic.bean.old

data class Task(val context: String, val process: String, val rate: Int) //普通任务
