/*
 * Replaces the view's click listener with one that runs onClick through ClickThrottle at the given
 * interval, 500 ms by default.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.view.View

fun View.setThrottledClickListener(interval: Long = 500, onClick: (View) -> Unit) {
    this.setOnClickListener(
        ClickThrottle.wrapClickListener(
            clickListener = { view ->
                onClick(view)  // 执行实际点击逻辑
            },
            interval = interval
        )
    )
}
