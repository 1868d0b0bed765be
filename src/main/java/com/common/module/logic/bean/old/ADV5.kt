package com.common.module.logic.bean.old

/**
 * 含义：无限答题时间，同一个页面达到广告上限为5
 */
object ADV5 : ErrorType("adv_5")
