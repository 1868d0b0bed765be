package com.common.module.logic.bean.old

/**
 * 答题首页下半部分
 */
object QuizHomeBottom : PageCode("quiz_home_bottom")
