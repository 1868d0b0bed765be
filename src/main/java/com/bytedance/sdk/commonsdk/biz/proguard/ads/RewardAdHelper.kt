/*
 * Loads a rewarded video through RewardVideoManager and then shows it, keeping a dialog or the
 * base loading indicator up while it works. Outcomes are reported to NewAdViewModel and to the
 * AdCallback held by the base class. loadRewardAd checks canLoad() and the application's
 * adInitSuccess, requests the video, and calls showRewardAd on success. showRewardAd's listener
 * stores verification data on the AdInfo when the reward arrives and hands that same AdInfo to
 * videoClose when the video closes. Every failing or closing branch hides the loader through one
 * of two helpers, which dismiss the dialog if one was given and otherwise call finishReward.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import android.app.Dialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.banner.RewardVideoManager
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.ToastHelper
import com.bytedance.sdk.commonsdk.biz.proguard.listener.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.listener.RewardAdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.listener.RewardResult
import com.common.module.R
import com.common.module.logic.bean.old.ADV5
import com.common.module.logic.bean.old.RewardVerifyRequestBean
import com.common.module.ui.vm.NewAdViewModel
import com.gartalia.memjibb.MApplication
import com.luck.picture.lib.utils.ToastUtils

class RewardAdHelper(
    fragmentActivity: FragmentActivity,
    callback: AdCallback
) : AdHelperBase(fragmentActivity, callback) {
    private var isRequesting = false
    /**
     * Epoch milliseconds of the most recent close, written in close.
     */
    private var lastCloseTime = 0L

    /**
     * 加载奖励视频后并展示
     */
    fun loadRewardAd(adInfo: NewAdViewModel.AdInfo, dialog: Dialog?) {
        if (!canLoad()) return
        // An existing dialog is shown if it is not already visible; without one, the base loading
        // indicator is used instead.
        if (dialog != null) {
            if (!dialog.isShowing) dialog.show()
        } else {
            showLoading()
        }
        val adUnitId = adInfo.adUnitId
        val customExtra = adInfo.customExtra
        val mApplication = context().application as MApplication
        // If the SDK did not initialise, the method reports an exception, shows a toast, hides the
        // loader and returns without requesting a video or notifying AdCallback.
        if (!mApplication.adInitSuccess) {
            CrashReporter.instance.reportException(RuntimeException(context().getString(R.string.c)))
            ToastHelper.instance.showToast(context(), R.string.A)
            dismissDialogOnUi(dialog, this)
            return
        }
        RewardVideoManager.instance.loadRewardVideo(
            context(),
            adUnitId,
            customExtra,
            object : AdLoadCallback {
                override fun success() {
                    Log.e("RewardAdHelper", "success: ")
                    // The video is shown straight after loading, and the loader stays up until an
                    // error or close callback hides it.
                    showRewardAd(adInfo, dialog)
                }

                override fun failed(code: String, message: String) {
                    // runOnUiThread makes the dismissal run on the main thread, whatever thread
                    // delivers this callback.
                    activity().runOnUiThread {
                        dismissDialogOnUi(dialog, this@RewardAdHelper)
                    }
                    Log.e("RewardAdHelper", "failed: code===$code  message==$message")
                    viewModel().report(
                        ADV5,
                        code,
                        message,
                        adUnitId
                    )
                    // A failed load is also recorded as a last-video time, as a close is.
                    viewModel().addLastRewardVideoTime()
                    viewModel().startRequest.value = false
                    ToastHelper.instance.showToast(context(), R.string.G)
                }
            })
    }

    private fun showRewardAd(info: NewAdViewModel.AdInfo, dialog: Dialog?) {
        RewardVideoManager.instance.showRewardVideo(
            context(),
            object : RewardAdCallback {
                // Nothing is sent here. The bean is stored on info, which reaches AdCallback
                // through videoClose when the video closes.
                override fun rewardArrived(value: RewardResult) {
                    val taskRecordId = info.recordId
                    Log.e(
                        "RewardAdHelper",
                        "onRewardArrived: value===$value $taskRecordId"
                    )
                    // The timestamp is in whole seconds; for example, 12_345_678 ms becomes
                    // 12_345.
                    val timestamp = (System.currentTimeMillis() / 1000).toInt()
                    info.rewardVerifyRequestParams = RewardVerifyRequestBean(
                        taskRecordId,
                        value.transId,
                        value.adPrice,
                        "",
                        timestamp,
                        value.adPlatform,
                        info.rewardType.source,
                        null,
                        value.info,
                    )
                }

                // On a show error the loader is hidden and startRequest is cleared, but videoClose
                // is not called.
                override fun error(p0: String?, p1: String?) {
                    activity().runOnUiThread {
                        dismissDialogOnUi(dialog, this@RewardAdHelper)
                    }
                    Log.e("RewardAdHelper", "error: ")
                    ToastUtils.showToast(context(), "广告异常")
                    viewModel().startRequest.value = false
                    isRequesting = false
                }

                // A non-null payload is reposted to the view model; a null one is skipped.
                override fun show(p0: String?) {
                    p0?.let {
                        viewModel().adInfoRepost(it)
                    }
                    Log.e("RewardAdHelper", "show: ")
                    viewModel().startRequest.value = false
                    isRequesting = true
                }

                // The close handler hides the loader, records the close time in millis and in the
                // view model, and then passes info and isVerify to AdCallback if one is set.
                override fun close(isVerify: Boolean) {
                    activity().runOnUiThread {
                        closeDialogOnUi(dialog, this@RewardAdHelper)
                    }
                    Log.e("RewardAdHelper", "close: $isVerify")
                    isRequesting = false
                    lastCloseTime = System.currentTimeMillis()
                    viewModel().addLastRewardVideoTime()
                    callback()?.videoClose(info, isVerify)
                }
            })
    }

    /**
     * Identical to dismissDialogOnUi apart from the log line. The dialog is dismissed if given;
     * otherwise finishReward runs on adHelper, which the callers always pass as this.
     */
    private fun closeDialogOnUi(dialog: Dialog?, adHelper: RewardAdHelper) {
        Log.d("RewardAdHelper", "close: $dialog")
        if (dialog != null) {
            dialog.dismiss()
        } else {
            adHelper.finishReward()
        }
    }
    private fun dismissDialogOnUi(dialog: Dialog?, adHelper: RewardAdHelper) {
        if (dialog != null) {
            dialog.dismiss()
        } else {
            adHelper.finishReward()
        }
    }
}
