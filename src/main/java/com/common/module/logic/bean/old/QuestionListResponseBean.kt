package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

data class QuestionListResponseBean(val questions: List<Questions>) {
    /**
    id: 问题ID
    question: 问题标题
    item_a: 问题A选项
    item_b: 问题B选项
    item_c: 问题C选项
    answer: 正确答案 item_a item_b item_c
     */

    data class Questions(
        val id: Int,
        val question: String,
        val types: Int,
        val pic: String,
        @SerializedName("item_a") val itemA: String,
        @SerializedName("item_b") val itemB: String,
        @SerializedName("item_c") val itemC: String,
        val answer: String
    ) {
        /**
         * Maps an answer key such as "item_a" to that option's text. Any other key, including one
         * in a different case, returns an empty string.
         */
        fun getCorrectAnswer(correctAnswer: String) = when (correctAnswer) {
            "item_a" -> itemA
            "item_b" -> itemB
            "item_c" -> itemC
            else -> ""
        }
    }
}
