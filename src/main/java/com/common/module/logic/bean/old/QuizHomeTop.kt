package com.common.module.logic.bean.old

/**
 * 答题首页上半部分
 */
object QuizHomeTop : PageCode("quiz_home_top")
