package com.bytedance.sdk.commonsdk.biz.proguard.ads

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.common.module.ui.dialog.LoadingProgressDialog
import com.common.module.ui.vm.NewAdViewModel

/**
 * Base of the ad helpers: holds the activity, its activity-scoped NewAdViewModel and the reward
 * close listener, and shows a loading dialog while an ad loads.
 */
open class AdHelperBase(
    private val fragmentActivity: FragmentActivity,
    private val adCallback: AdCallback? = null
) {
    private var loadingDialog: Dialog? = null

    fun context(): FragmentActivity = fragmentActivity

    fun activity(): FragmentActivity = fragmentActivity

    fun getActivity(): FragmentActivity = fragmentActivity

    fun viewModel(): NewAdViewModel = ViewModelProvider(fragmentActivity)[NewAdViewModel::class.java]

    fun callback(): AdCallback? = adCallback

    /**
     * True while the ad SDK is up and the activity is alive.
     */
    fun canLoad(): Boolean =
        AdSdkRegistry.isSdkInitialized() && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed

    fun canShowAd(): Boolean = canLoad()

    fun showLoading() {
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingProgressDialog(fragmentActivity).also { it.show() }
    }

    fun finishReward() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
