/*
 * Pairs a success flag with a nullable code, and is Serializable for passing between components.
 */
package com.common.module.logic.bean.old

import java.io.Serializable

data class WeChatLogin(
    val isSuccess: Boolean,
    val code: String?
) : Serializable
