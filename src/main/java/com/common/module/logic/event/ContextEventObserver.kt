/*
 * Forwards context events to a listener held only through a weak reference, so observing does not
 * keep the listener alive. Each event type maps to one listener call, and login and verification
 * kinds are passed on as numeric codes.
 */
package com.common.module.logic.event

import androidx.lifecycle.Observer

import com.bytedance.sdk.commonsdk.biz.proguard.event.AdConfigChangeEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ContextEventListener
import com.bytedance.sdk.commonsdk.biz.proguard.event.LoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ReLoginEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.SecondVerificationEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.event.VerificationEvent

import java.lang.ref.WeakReference

class ContextEventObserver(listener: ContextEventListener) : Observer<ContextEvent> {

    /**
     * After the listener has been garbage-collected, get() returns null and onChanged drops every
     * event silently.
     */
    @JvmField
    val listenerRef: WeakReference<ContextEventListener> = WeakReference(listener)

    override fun onChanged(value: ContextEvent) {
        listenerRef.get()?.apply {
            // LoginEvent gives startLogin(0) and ReLoginEvent gives startLogin(1).
            // VerificationEvent gives needVerification(1) and SecondVerificationEvent gives
            // needVerification(2). An event of a type not listed here matches no branch and is
            // ignored.
            when (value) {
                is ToastEvent -> showToast(value)
                is LoginEvent -> startLogin(0)
                is ReLoginEvent -> startLogin(1)
                is VerificationEvent -> needVerification(1)
                is SecondVerificationEvent -> needVerification(2)
                is AdConfigChangeEvent -> adConfigurationChange()
            }
        }
    }


}
