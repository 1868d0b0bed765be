package com.common.module.logic.bean.old

/** 短剧 */
object Theatre : PageCode("short_play"){

}
