/*
 * Defines the events as one sealed hierarchy so a when over ContextEvent can cover every case:
 * ToastEvent carries a message and duration, the other events are singletons with no data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.event

import android.widget.Toast

/**
 * ViewModel 发给页面的上下文事件，由 ContextEventObserver 分发给 ContextEventListener
 */
sealed class ContextEvent

/** 提示 */
class ToastEvent(val message: String?, val duration: Int = Toast.LENGTH_SHORT) : ContextEvent() {
    companion object {
        fun toast(message: String?) = ToastEvent(message, Toast.LENGTH_SHORT)

        fun toastLong(message: String?) = ToastEvent(message, Toast.LENGTH_LONG)

        /**
         * create and fromText are further names for toast and also use the short duration.
         */
        fun create(message: String?) = toast(message)

        fun fromText(message: String?) = toast(message)
    }
}

/** 登录过期，重新登录 */
object LoginEvent : ContextEvent()

/** 需要绑定微信 */
object ReLoginEvent : ContextEvent()

/** 图形验证 */
object VerificationEvent : ContextEvent()

/** 滑块验证 */
object SecondVerificationEvent : ContextEvent()

/** 广告配置变化，需要重启 */
object AdConfigChangeEvent : ContextEvent()
