package com.common.module.logic.bean.old

//开屏广告
object ScreenOpen : PageCode("screen_open")
