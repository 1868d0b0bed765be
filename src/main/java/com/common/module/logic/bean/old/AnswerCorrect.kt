package com.common.module.logic.bean.old

/// <summary>
/// 内容：答案正确
/// </summary>
object AnswerCorrect : PageCode("answer_correct")
