/*
 * Holds a single SignParam value as the whole response payload.
 */
package com.common.module.logic.bean.old

data class VideoLoginResponse(
    val signParam: SignParam
)
