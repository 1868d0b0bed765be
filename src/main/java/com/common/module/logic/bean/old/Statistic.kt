/*
 * Pairs a text label with a value, both held as strings.
 */
package com.common.module.logic.bean.old

data class Statistic(val text: String, val value: String)//统计信息
