/*
 * Four callbacks; startLogin and needVerification each cover two cases, selected by their int
 * argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event

/**
 * 处理上下文事件的页面端
 */
interface ContextEventListener {
    fun showToast(toastEvent: ToastEvent)

    /** 0 登录，1 绑定微信 */
    fun startLogin(loginStatus: Int = 0)

    /** 1 图形验证，2 滑块验证 */
    fun needVerification(verifyTag: Int)

    fun adConfigurationChange()
}
