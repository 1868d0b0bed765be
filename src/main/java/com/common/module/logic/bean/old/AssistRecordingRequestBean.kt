/*
 * Paged query for assist records; keys default to the property names, and daytime may be null.
 */
package com.common.module.logic.bean.old

data class AssistRecordingRequestBean(
    val type: Int,
    val page: Int,
    val size: Int,
    val daytime: String?
)
