/*
 * Shows a full-screen dialog with a passed-in answer text and a confirm button that a five-second
 * countdown keeps disabled before it can dismiss the dialog. Once the view exists, it subscribes
 * to the ad view model's native and banner ad-unit live data, starts the countdown, and then
 * requests a native ad unit. Each ad unit delivered goes through loadAdBefore, which resolves
 * request parameters and loads a banner or native ad into the shared content frame, but only if
 * the application reports that ad initialization succeeded. onDestroyView cancels the timer and
 * destroys both ad managers.
 */
package com.common.module.ui.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bytedance.sdk.commonsdk.biz.proguard.banner.BannerAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.banner.NativeAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.common.module.R
import com.common.module.databinding.DialogIncorrectAnswerBinding
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.AnswerError
import com.common.module.logic.bean.old.BannerAd
import com.common.module.logic.bean.old.NativeAd
import com.common.module.logic.bean.old.NoneReward
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.vm.AdViewModel
import com.gartalia.memjibb.MApplication

class IncorrectAnswerDialog : FullScreenDialogFragment() {

    /**
     * Assigned in onCreateView; the ad loaders and the timer reach it through null checks and skip
     * their work while it is null.
     */
    private var mBinding:DialogIncorrectAnswerBinding?=null

    /**
     * requireArguments throws if the dialog was built without arguments; getDialog always supplies
     * them.
     */
    private val mArgs: String? by lazy {
        requireArguments().getString(CORRECT_ANSWER)
    }

    private val adViewModel:AdViewModel by viewModels()

    private val mApplication:MApplication by lazy {
        requireActivity().application as MApplication
    }

    private val topBannerAdManager:BannerAdManager by lazy { BannerAdManager() }
    private val nativeAdManager:NativeAdManager by lazy { NativeAdManager() }

    companion object{
        private const val CORRECT_ANSWER = "correct_answer"
        /**
         * Putting the answer in the arguments bundle lets it survive when the system recreates the
         * fragment.
         */
        fun getDialog(correctAnswer:String):IncorrectAnswerDialog{
            return IncorrectAnswerDialog().apply {
                arguments = bundleOf(CORRECT_ANSWER to correctAnswer)
            }
        }
    }

    private fun initData(){
        launchCoroutine {
            // subscribeData runs first in onViewCreated, so its observers are already registered
            // when the view model posts a unit.
            adViewModel.getAdUnit(NativeAd, AnswerError, NoneReward)
        }
    }

    private fun initView(binding: DialogIncorrectAnswerBinding){

        // A null argument leaves the layout's default title text in place.
        mArgs?.let {
            binding.titleText.text = it
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    internal fun loadAdBefore(adUnitResponseBean: AdUnitResponseBean){
        Logger.instance.logDebug("TAG", "获取到的广告位====$adUnitResponseBean" )
        // The branch is picked by the resolved load type: BannerAd is matched by type, NativeAd by
        // equality, and any other type loads nothing.
        val result = adViewModel.getAdRequestParams(adUnitResponseBean.adUnitId)
        if (result.isSuccess) {
            val adLoadType = result.getOrNull()!!.adLoadType
            if (adLoadType is BannerAd){
                //加载banner
                loadBannerAd(adUnitResponseBean.adUnitId)
            } else if (adLoadType == NativeAd){
                //加载原生广告
                loadNativeAd(adUnitResponseBean.adUnitId)
            }
        }
        // A failed lookup is passed back to the view model and no ad is loaded.
        if (result.exceptionOrNull() != null){
            adViewModel.getAdRequestParamsError()
        }
    }
    /**
     * 加载顶部Banner
     */
    private fun loadBannerAd(adUnitId: String){

        if (mApplication.adInitSuccess){
            // Returns without loading once the view binding is gone.
            val adBinding = mBinding ?: return

            // A fixed 350 by 50 size is passed to the banner manager.
            topBannerAdManager.loadBanner(requireActivity(), adBinding.contentFrame, adUnitId,
                350.0f, 50.0f, object : AdShowCallback {

                    override fun close(complete: Boolean) {
                        // Releasing the ad and clearing the frame leaves the frame empty for the
                        // next ad.
                        topBannerAdManager.destroyAds()
                        adBinding.contentFrame.removeAllViews()
                    }

                    override fun error(code: String?, msg: String?) {
                        Logger.instance.logDebug("bannerAd", "code===$code,msg===$msg")
                    }

                    override fun show(adInfo: String?) {
                        adInfo?.let {
                            // Only non-null ad info is forwarded to the view model.
                            adViewModel.adInfoRepost(it)
                        }
                    }
                })
        } else {
            // The exception is reported rather than thrown, so the dialog keeps working without an
            // ad.
            CrashReporter.instance
                .reportException(RuntimeException(getString(R.string.ad_load_not_allowed)))
        }
    }

    /**
     * 加载原生广告
     */
    private fun loadNativeAd(adUnitId: String){
        if (mApplication.adInitSuccess) {
            nativeAdManager.loadAd(requireContext(), adUnitId, object :AdLoadCallback{
                override fun failed(code: String, message: String) {
                    Logger.instance.logDebug("nativeAd","error: code===$code   msg===$message ")
                }

                override fun success() {
                    // Showing waits for a successful load; showNativeAd does nothing if the
                    // binding is already null.
                    showNativeAd()
                }

            })
        } else {
            CrashReporter.instance
                .reportException(RuntimeException(getString(R.string.ad_load_not_allowed)))
        }
    }

    /**
     * 展示原生广告
     */
    private fun showNativeAd(){
        mBinding?.let { adBinding->
            nativeAdManager.showAd(requireContext(), adBinding.contentFrame, object : AdShowCallback {

                override fun close(complete: Boolean) {
                    nativeAdManager.destroy()
                    adBinding.contentFrame.removeAllViews()
                }

                override fun error(code: String?, msg: String?) {
                    Logger.instance
                        .logDebug("TAG", "error: code===$code,msg===$msg ")
                }

                override fun show(adInfo: String?) {
                    adInfo?.let {
                        adViewModel.adInfoRepost(it)
                    }
                }
            })
        }
    }

    private fun subscribeData(){
        // Both observers are tied to viewLifecycleOwner and feed the same loadAdBefore, so either
        // kind of unit ends up in contentFrame.
        launchCoroutine {

            adViewModel.nativeAdUnit.observe(viewLifecycleOwner) {
                loadAdBefore(it)
            }
            adViewModel.bannerAdUnit.observe(viewLifecycleOwner) {
                loadAdBefore(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mBinding = DialogIncorrectAnswerBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout follow the view's lifecycle.
        mBinding.lifecycleOwner = viewLifecycleOwner
        observeContext(adViewModel.contextEvent)
        // Back presses and outside touches cannot close the dialog; only the confirm button can.
        isCancelable = false
        this.mBinding = mBinding
        initView(mBinding)
        return mBinding.root
    }

    // 确认按钮倒计时5秒后才可点击
    private val countDownTimer = object:CountDownTimer(5000,1000){
        override fun onFinish() {
            mBinding?.confirmButton?.run {
                isEnabled = true
                alpha = 1.0f
                // The button's text changes back from the countdown number to the dismiss label.
                setText(R.string.dismiss_button_text)
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            mBinding?.confirmButton?.run {
                isEnabled = false
                alpha = 0.4f
                // Integer division truncates, so 4300 ms left shows "4" and the last tick shows
                // "0" or "1".
                text = (millisUntilFinished/1000).toInt().toString()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks from touching the button after the view is destroyed.
        countDownTimer.cancel()
        topBannerAdManager.destroyAds()
        nativeAdManager.destroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeData()
        // The timer starts each time a view is created and is cancelled in onDestroyView.
        countDownTimer.start()
        initData()
    }

}
