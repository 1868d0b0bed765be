/*
 * Installs the lambda as the view's click listener through a ClickThrottleListener subclass whose
 * onClicked runs it, replacing any previous listener.
 */
package com.common.module.ui.binding

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.location.ClickThrottleListener

fun View.onClickChecked(params: () -> Unit) {
    setOnClickListener(object : ClickThrottleListener() {
        override fun onClicked(view: View) {
            params()
        }
    })
}
