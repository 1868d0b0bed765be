/*
 * Wraps a page of records, read from the JSON key list.
 */
package com.common.module.logic.bean.old

data class RecordResponseBean (
    val list: MutableList<Record>
)
