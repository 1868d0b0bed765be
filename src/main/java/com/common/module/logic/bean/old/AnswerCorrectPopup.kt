package com.common.module.logic.bean.old

/// <summary>
/// 内容：弹出答案正确弹窗
/// </summary>
object AnswerCorrectPopup : PageCode("answer_correct_popup")
