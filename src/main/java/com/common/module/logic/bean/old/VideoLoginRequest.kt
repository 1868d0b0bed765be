/*
 * Wraps one encrypt_version string, keeping the snake_case property name as written.
 */
package com.common.module.logic.bean.old

data class VideoLoginRequest(
    val encrypt_version: String
)
