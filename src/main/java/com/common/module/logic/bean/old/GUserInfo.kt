/*
 * Plain pair of an id string and its value string.
 */
package com.common.module.logic.bean.old

data class GUserInfo(val id: String, val value: String)
