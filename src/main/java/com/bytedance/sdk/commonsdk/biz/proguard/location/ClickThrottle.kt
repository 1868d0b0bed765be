/*
 * Drops clicks that arrive sooner than a per-view interval after that view's last accepted click.
 * Two weak-keyed synchronized maps hold the last accepted time and the interval for each view, so
 * entries vanish once a view is collected. wrapClickListener stores the interval and then asks
 * isClickAllowed on every click.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.os.SystemClock
import android.view.View

import java.util.Collections
import java.util.WeakHashMap

object ClickThrottle {
    private val lastClickTimes: MutableMap<View, Long> = Collections.synchronizedMap(WeakHashMap<View, Long>())
    private val intervals: MutableMap<View, Long> = Collections.synchronizedMap(WeakHashMap<View, Long>())  // 每个控件独立的间隔时间

    /**
     * 判断控件是否允许点击（基于当前时间与上次点击时间的差值）
     */
    @JvmStatic
    fun isClickAllowed(view: View): Boolean {
        val currentTime = SystemClock.elapsedRealtime()  // 使用系统开机后的时间，不受时区影响
        val lastTime = lastClickTimes[view] ?: 0L
        val interval = intervals[view] ?: 500L  // 默认间隔 500ms

        // With interval 500 and a last accepted click at 10000, a click at 10300 is dropped and
        // leaves the stored time unchanged, while one at 10500 passes and becomes the new last
        // time.
        return if (currentTime - lastTime >= interval) {
            lastClickTimes[view] = currentTime  // 更新最后点击时间
            true
        } else {
            false
        }
    }

    /**
     * 包装点击事件
     * @param clickListener 原始点击事件
     * @param interval 点击间隔时间（单位：ms）
     */
    @JvmStatic
    fun wrapClickListener(clickListener: View.OnClickListener, interval: Long = 500): View.OnClickListener {
        return View.OnClickListener { view ->
            setClickInterval(view, interval)
            if (isClickAllowed(view)) {
                clickListener.onClick(view)
            }
        }
    }

    /**
     * 设置特定控件的点击间隔时间
     * @param view 控件
     * @param interval 间隔时间（单位：ms）
     */
    @JvmStatic
    fun setClickInterval(view: View, interval: Long) {
        intervals[view] = interval
    }
}
