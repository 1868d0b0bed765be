package com.common.module.logic.bean.old

/**
 * 答题首页
 */
object QuizHome : PageCode("quiz_home")
