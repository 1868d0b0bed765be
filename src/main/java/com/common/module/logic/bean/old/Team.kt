package com.common.module.logic.bean.old

// 团队
object Team : PageCode("invite_friend") {
}
