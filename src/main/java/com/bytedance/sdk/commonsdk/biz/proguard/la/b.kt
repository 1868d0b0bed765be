package com.bytedance.sdk.commonsdk.biz.proguard.la

/**
 * 答题数据需要重新加载的标记，AnswerFragment 在 onResume 时读取并清除
 */
object b {
    private var reloadAnswer = false

    fun w(): Boolean = reloadAnswer

    fun f0(value: Boolean) {
        reloadAnswer = value
    }
}
