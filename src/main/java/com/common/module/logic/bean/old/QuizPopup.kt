package com.common.module.logic.bean.old

/**
 * 答题弹窗
 */
object QuizPopup : PageCode("quiz_popup")
