/*
 * A plain in-memory flag: it starts false in each process and is not persisted.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.la

/**
 * 答题数据需要重新加载的标记，AnswerFragment 在 onResume 时读取并清除
 */
object AnswerReload {
    private var reloadAnswer = false

    fun isPending(): Boolean = reloadAnswer

    fun setPending(value: Boolean) {
        reloadAnswer = value
    }
}
