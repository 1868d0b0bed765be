package com.bytedance.sdk.commonsdk.biz.proguard.location

import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.location.AdLoader.showToast

/**
 * The name RewardAdHelper shows its toasts under; the toast is AdLoader.showToast.
 */
object ToastHelper {
    val instance get() = this

    fun showToast(activity: FragmentActivity, messageResId: Int) = activity.showToast(messageResId)
}
