/*
 * Blocks clicks that arrive within one second of the view's last accepted click. That time is kept
 * in a view tag, so it follows the view rather than the listener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.view.View
import com.common.module.R

/**
 * 防快速连点工具类
 * 点击事件拦截
 */
abstract class ClickThrottleListener : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isClickAllowed(v, 1000)) return
        onClicked(v)
    }

    abstract fun onClicked(view: View)

    companion object {

        /**
         * 基于 View.setTag 的防重复点击
         * @param view 要处理的 View
         * @param intervalMillis 时间间隔，毫秒
         * @return 是否允许本次点击
         */
        fun isClickAllowed(view: View, intervalMillis: Int):Boolean{
            val currentTime = System.currentTimeMillis()
            val lastTime = view.getTag(R.id.e3) as? Long ?: 0L
            // The check is strictly greater: with last=5000, a click at 6000 is rejected and one
            // at 6001 is accepted. Rejected clicks leave the stored time unchanged.
            if (currentTime - lastTime > intervalMillis) {
                view.setTag(R.id.e3, currentTime)
                return true
            }
            return false
        }
    }


}
