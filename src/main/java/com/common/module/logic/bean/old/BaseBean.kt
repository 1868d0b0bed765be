/*
 * Generic response envelope that holds a numeric code, a message and a payload of type T.
 */
package com.common.module.logic.bean.old

data class BaseBean<T>(
    val code: Int,
    val msg: String,
    val data: T
)
