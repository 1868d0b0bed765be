/*
 * Wraps a list of Statistic text and value pairs as one response.
 */
package com.common.module.logic.bean.old

data class StatisticsResponseBean(val statistics: List<Statistic>)
