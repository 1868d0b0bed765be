package com.common.module.logic.bean.old

/**
 * 答题首页
 */
object QuizIndex : PageCode("quiz_index")
