package com.common.module.logic.bean.old

/// <summary>
/// 内容：答案错误
/// </summary>
object AnswerError : PageCode("answer_error")
