package com.common.module.logic.bean.old

/**
 * 含义：广告上限，同一个页面达到广告上限为10
 */
object ADV10 : ErrorType("adv_10")
