package com.common.module.logic.bean.old

import com.google.gson.annotations.SerializedName

/// <summary>
/// 内容：答题请求
/// </summary>
data class AnswerRequestBean(
    @SerializedName("question_id")
    val questionId: Int,
    val answer: String,

    @SerializedName("unix_time")
    val unixTime: String
) : AESEncodeBean
