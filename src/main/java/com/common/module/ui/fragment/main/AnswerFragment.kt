/*
 * Runs a quiz screen: option taps submit an answer through MainViewModel, and its LiveData results
 * update the shown question, the progress subtitle and the coin text, then open a correct-answer
 * or incorrect-answer dialog. Dialogs report back through onActionClick, which sends receive,
 * double, close and loaded actions to helpers that get ad units from NewAdViewModel and then show
 * rewarded, interstitial or native ads or claim a reward. After a rewarded video closes,
 * videoClose fetches the reward details and shows a RewardAcceptNewDialog. A main-thread handler
 * runs a once-per-second runnable from initData until onDestroy removes it.
 */
package com.common.module.ui.fragment.main

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.location.setThrottledClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ads.InterstitialAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.common.module.R
import com.common.module.databinding.FragmentAnswerBinding
import com.common.module.logic.bean.old.AnswerCorrect
import com.common.module.logic.bean.old.AnswerResponseBean
import com.common.module.logic.bean.old.AnswerReward
import com.common.module.logic.bean.old.ChatAlert
import com.common.module.logic.bean.old.ChatPanel
import com.common.module.logic.bean.old.QuizHomeBottom
import com.common.module.logic.util.ad.BannerAdHelper
import com.common.module.ui.activity.InvitePosterActivity
import com.common.module.ui.activity.WithdrawActivity
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.binding.onClickChecked
import com.common.module.ui.dialog.IncorrectAnswerDialog
import com.common.module.ui.dialog.RewardAcceptNewDialog
import com.common.module.ui.dialog.RewardProgressDialog
import com.common.module.ui.dialog.receive.AnswerRedPacketDialog
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.MainViewModel
import com.common.module.ui.vm.NewAdViewModel
import com.common.module.ui.vm.NewAdViewModel.AdInfo
import com.common.module.ui.vm.UserInfoViewModel
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.launch

class AnswerFragment : CommonFragment<FragmentAnswerBinding>(), BaseDialog.ActionListener, AdCallback {

    /**
     * Interval in milliseconds (60 s) that the per-second runnable compares against the time
     * elapsed since lastMainRewardTime.
     */
    private val intervalTime = 60000
    /**
     * Bound to the main looper, so the timer runnable always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var timerRunnable: Runnable? = null
    private var startTime: Long = 0L

    /**
     * setupTimer seeds these from SystemClock.elapsedRealtime(), while lastActionTime is set from
     * System.currentTimeMillis() on each option tap, so values from the two clocks cannot be
     * compared with each other.
     */
    private var lastAntiTime = 0L
    private var lastAutoShowAdTime = 0L
    private var lastMainRewardTime = 0L
    private var lastActionTime = 0L

    private val viewModel: MainViewModel by viewModels()
    /**
     * Queue of preloaded native ads, filled by cacheNativeAd and read from the front by
     * dealLoadNativeAd, which removes each item it hands out so no two dialogs get the same ad.
     */
    internal var nativeAdCached = mutableListOf<NativeAdHelper.NativeAdItem>()
    /**
     * These lazy helpers call requireActivity(), so the first access must come after the fragment
     * is attached, or it throws IllegalStateException.
     */
    private val bannerAdHelper by lazy { BannerAdHelper(requireActivity()) }
    private val interstitialAdHelper by lazy { InterstitialAdHelper(requireActivity()) }
    private val nativeAdHelper by lazy { NativeAdHelper(requireActivity()) }
    /**
     * Passes this fragment as the AdCallback, so reward video results come back through
     * videoClose.
     */
    internal val rewardAdHelper by lazy { RewardAdHelper(requireActivity(), this) }
    private val mApplication by lazy { requireActivity().application as MApplication }
    private val userVm: UserInfoViewModel by viewModels()
    internal val adViewModel by viewModels<NewAdViewModel>()
    /**
     * Ad unit id recorded by the last cacheInterstitialAd; while it is null, showInterstitialAd
     * loads an ad first.
     */
    private var interstitialAdId: String? = null
    /**
     * Kept across reward videos so videoClose can show the same dialog again for the same ad key
     * or replace it.
     */
    private var rewardAcceptDialog: RewardAcceptNewDialog? = null

    override fun FragmentAnswerBinding.initView() {
        fragment = this@AnswerFragment
        optionOneLayout.onClickChecked {
            lastActionTime = System.currentTimeMillis()
            submit("item_a")
        }
        optionTwoLayout.onClickChecked {
            lastActionTime = System.currentTimeMillis()
            submit("item_b")
        }
        optionThreeLayout.onClickChecked {
            lastActionTime = System.currentTimeMillis()
            submit("item_c")
        }
        viewModel.userCoins.observe(this@AnswerFragment) { userCoins ->
            text = userCoins
        }
        text = viewModel.userCoins.value
        bannerImg.setThrottledClickListener {
            InvitePosterActivity.start(requireActivity())
        }
    }

    private fun initDevicesId() {
        if (mApplication.needSettingBaseData()) {
            userVm.getSettingBaseData()
        }
    }

    override fun initData() {
        userVm.getUserToken()
        initDevicesId()
        setupTimer()
        AdSdkRegistry.instance.setUserId(
            AppState.getUserId().toString()
        )
        // Shared by the observers below: the answer observer builds its subtitle from whatever the
        // user-init observer last stored, so it shows 0 as the daily maximum until user data has
        // arrived.
        var maxAnswer = 0

        viewModel.getUserAndQuestionsData()
        viewModel.userInitResponseBean.observe(this) { userInitResponseBean ->
            binding.appListLoading.visibility = View.GONE
            //设置当前答题进度
            viewModel.setQuestionIndex(userInitResponseBean.achieve.totalAnswer)
            val bigRedPacket = userInitResponseBean.bigRedPacket
            bigRedPacket.bigRedPacketCorrectNum
            val energyTotal = userInitResponseBean.property.energyTotal
            val energy = if (energyTotal == "") 0 else energyTotal.toDouble().toInt()

            viewModel.addUserEnergy(if (energy == 0) 0 else energy)
            // The question list and the user progress arrive through separate observers, and both
            // call initQuestionItem, so the question is correct after whichever one arrives last.
            if (viewModel.questionList.isNotEmpty()) {
                //设置题目
                initQuestionItem()
            }
            maxAnswer = userInitResponseBean.achieve.maxAnswer
            binding.subtitleText.text =
                "今日已完成答题：${userInitResponseBean.achieve.correctAnswer}/${maxAnswer}"
        }

        viewModel.questionListResponseBean.observe(this) { questionListResponseBean ->
            viewModel.questionList.clear()
            // Replaces the whole list instead of appending, so a reload never leaves questions
            // duplicated.
            viewModel.questionList.addAll(questionListResponseBean.questions)
            initQuestionItem()
        }

        viewModel.answerResponseData.observe(this) { answerResponseBean ->
            checkAnswer(answerResponseBean)
            val achieve = answerResponseBean.achieve
            viewModel.setQuestionIndex(achieve.totalAnswer)
            binding.subtitleText.text = "今日已完成答题：${achieve.correctAnswer}/${maxAnswer}"
            initQuestionItem()
        }
        userVm.userInfo.observe(this) {
            // Any change to user info reloads both user data and questions.
            viewModel.getUserAndQuestionsData()
        }
    }

    override fun getObserveContextList(): List<BaseViewModel> = listOf(adViewModel, viewModel)

    override fun getLayoutId(): Int = R.layout.fragment_answer

    fun startWithdrawActivity() {
        WithdrawActivity.startActivity(requireActivity())
    }

    /**
     * At the daily limit only a toast is shown; otherwise the choice is sent, and the result comes
     * back through answerResponseData.
     */
    fun submit(item: String) {
        if (viewModel.upperLimit) {
            showToast(getString(R.string.answer_limit_reached))
        } else viewModel.getAnswer(item)

    }

    /**
     * A null response does nothing; any non-null one uses up energy through reduceEnergy, whether
     * the answer was right or wrong.
     */
    private fun checkAnswer(answerResponseBean: AnswerResponseBean?) {
        answerResponseBean?.let {
            viewModel.reduceEnergy()
            if (it.result) {
                //答对了
                AnswerRedPacketDialog(requireActivity(), this).show()
            } else {
                // Falls back to an empty answer string if there is no current question.
                val answer = viewModel.getCurrentQuestion()?.getCorrectAnswer(it.correctAnswer) ?: ""
                IncorrectAnswerDialog.getDialog(answer).show(childFragmentManager, "IncorrectAnswerDialog")
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initQuestionItem() {
        // Binds whatever getCurrentQuestion returns, which may be null when the index is past the
        // loaded list.
        val currentQuestion = viewModel.getCurrentQuestion()
        binding.question = currentQuestion
    }

    /**
     * All four timestamps start from the same moment, so every interval check measures from when
     * the timer began.
     */
    private fun setupTimer() {
        val currentTime = SystemClock.elapsedRealtime()
        startTime = currentTime
        lastAutoShowAdTime = currentTime
        lastMainRewardTime = currentTime
        lastAntiTime = currentTime
        timerRunnable = object : Runnable {
            override fun run() {
                val currentTime = SystemClock.elapsedRealtime()

                //每秒判断定时任务
                if (currentTime - lastMainRewardTime >= intervalTime) {
                }
                // 继续每秒执行一次
                handler.postDelayed(this, 1000)
            }
        }
        // The first run is posted with no delay, and each run then posts itself again after 1000
        // ms; only onDestroy stops the cycle.
        timerRunnable?.let { handler.post(it) }
    }

    /** 页面处于前台时检查主页奖励精力 */
    private fun mainRewardCheck() {
        // Asks for reward energy only while the fragment is RESUMED, so a hidden screen does not
        // trigger the request.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            viewModel.allRewardPower()
        }
    }


    override fun onResume() {
        super.onResume()
        // The pending flag is cleared before reloading, so each flag set leads to only one reload,
        // on the next resume.
        if (com.bytedance.sdk.commonsdk.biz.proguard.la.AnswerReload.isPending()) {
            com.bytedance.sdk.commonsdk.biz.proguard.la.AnswerReload.setPending(false)
            viewModel.getUserAndQuestionsData()
        }
    }

    override fun setAdConfig() {
        lifecycleScope.launch {
            adViewModel.getBannerAdUnitAsync(QuizHomeBottom)?.let {
                // Checked again after the suspending lookup, because the fragment may have been
                // detached while the ad unit was being fetched.
                if (isAdded) {
                    bannerAdHelper.show(binding.container, it.adUnitId)
                }
            }

            cacheNativeAd {}
        }
        // Runs in its own coroutine, so the interstitial load does not wait for the banner and
        // native ads.
        cacheInterstitialAd()
    }

    private fun cacheInterstitialAd(callback: (String) -> Unit = {}) {
        lifecycleScope.launch {
            adViewModel.getInterstitialAdUnitAsync(AnswerCorrect)?.let {
                // The id is stored before loading starts, so a later showInterstitialAd uses it
                // directly.
                interstitialAdId = it.adUnitId
                interstitialAdHelper.loadAd(it.adUnitId, callback)
            }
        }
    }

    private suspend fun cacheNativeAd(callback: () -> Unit) {
        // If no native ad unit is returned, the callback never runs and the cache stays as it was.
        adViewModel.getNativeAdUnitAsync(ChatAlert)?.let {
            nativeAdHelper.loadAdWithCallback(it.adUnitId, 3, 375f, 250f) { ads ->
                nativeAdCached.addAll(ads)
                callback()
            }
        }
    }

    private fun dealLoadNativeAd(dialog: BaseDialog<out ViewDataBinding>) {
        lifecycleScope.launch {
            // With an empty cache, a load is started and the dialog gets the first ad only if the
            // load produced any; otherwise an ad already cached is handed over at once.
            if (nativeAdCached.isEmpty()) {
                cacheNativeAd {
                    if (nativeAdCached.isNotEmpty()) {
                        dialog.setNativeAd(nativeAdCached.removeAt(0))
                    }
                }
            } else {
                dialog.setNativeAd(nativeAdCached.removeAt(0))
            }
        }
    }

    private fun dealRedPacketAction(redPacketDialog: AnswerRedPacketDialog) {
        lifecycleScope.launch {
            // When ads are rate-limited, the toast shows the number of seconds in bean.interval
            // and no reward flow starts.
            val bean = adViewModel.canLoadAd(true)
            if (bean.canLoadAd) {
                RewardProgressDialog.delayReward(
                    requireActivity(),
                    { adViewModel.getRewardAdUnitAsync(AnswerCorrect, AnswerReward, null) },
                    { dialog, info ->
                        rewardAdHelper.loadRewardAd(info, dialog)
                        // The red packet dialog is closed only once a reward ad unit has been
                        // found and loading has begun.
                        redPacketDialog.dismiss()
                    }
                )
            } else {
                showToast("${bean.interval}秒后可领取奖励")
            }
        }
    }

    private fun dealRewardDouble(acceptNewDialog: RewardAcceptNewDialog, adInfo: AdInfo) {
        RewardProgressDialog.delayReward(
            requireActivity(),
            { adViewModel.getRewardAdUnitAsync(AnswerCorrect, AnswerReward, adInfo.recordId) },
            { dialog, info -> rewardAdHelper.loadRewardAd(info, dialog) }
        )
        // The accept dialog is closed right away, without waiting for the doubled-reward video.
        acceptNewDialog.dismiss()
    }

    private fun dealRewardReceive(dialog: BaseDialog<out ViewDataBinding>, adInfo: AdInfo) {
        lifecycleScope.launch {
            showLoading()
            if (adViewModel.rewardAcceptAsync(adInfo)) {
                toast("领取成功")
                // Closed only on success, so after a failure the user can tap receive again.
                dialog.dismiss()
            } else {
                toast("领取失败")
            }
            hideLoading()
        }
    }

    private fun showInterstitialAd() {
        val adUnitId = interstitialAdId
        if (adUnitId != null) {
            showInterstitialAd(adUnitId)
        } else {
            // With no cached id, it loads first, then shows the ad using the id passed back by
            // loadAd.
            cacheInterstitialAd { showInterstitialAd(it) }
        }
    }

    private fun showInterstitialAd(adUnitAd: String) {
        interstitialAdHelper.showAd(adUnitAd) {
            // Each shown interstitial triggers a load of the next one, so an ad is usually ready
            // for the next show.
            cacheInterstitialAd()
        }
    }


    override fun onActionClick(dialog: BaseDialog<out ViewDataBinding>, actionType: BaseDialog.ActionType, params: Any?) {
        when (actionType) {
            BaseDialog.ActionType.RECEIVE -> {
                // Receiving a RewardAcceptNewDialog with AdInfo claims coins directly, while
                // receiving the red packet dialog starts the reward video flow.
                if (dialog is RewardAcceptNewDialog && params is AdInfo) {
                    dealRewardReceive(dialog, params)
                } else if (dialog is AnswerRedPacketDialog) {
                    dealRedPacketAction(dialog)
                }
            }

            BaseDialog.ActionType.DOUBLE -> {
                if (dialog is RewardAcceptNewDialog && params is AdInfo) {
                    dealRewardDouble(dialog, params)
                }
            }

            BaseDialog.ActionType.CLOSE -> {
                dialog.dismiss()
                lifecycleScope.launch {
                    // The lookup only checks that an AnswerCorrect unit exists; showInterstitialAd
                    // then uses the cached id or loads one.
                    adViewModel.getInterstitialAdUnitAsync(AnswerCorrect)?.let {
                        showInterstitialAd()
                    }
                }

            }

            BaseDialog.ActionType.LOADED -> {
                dealLoadNativeAd(dialog)
            }

            else -> {

            }
        }
    }

    override fun videoClose(adInfo: AdInfo, complete: Boolean) {
        // An unfinished video grants nothing: loading is hidden, a toast is shown, and no reward
        // is requested.
        if (!complete) {
            hideLoading()
            showToast(getString(R.string.reward_video_incomplete))
            return
        }
        lifecycleScope.launch {
            showLoading()
            val bean = adViewModel.getRewardInfoAsync(adInfo)
            // Without reward details, a toast is shown and no dialog opens.
            if (bean == null) {
                toast("广告异常")
                hideLoading()
                return@launch
            }
            adViewModel.getInterstitialAdUnitAsync(ChatPanel)?.let { showInterstitialAd() }
            adInfo.rewardResponseBean = bean
            adInfo.coins = bean.goldRewardAmount
            Log.d("ChatFragment", "videoClose: $adInfo\n ${rewardAcceptDialog?.params}")
            // Reuse is allowed when no dialog exists or the existing one has the same key; for
            // example, an existing dialog keyed A and a new adInfo keyed B go to the else branch,
            // which dismisses A's dialog and builds one for B.
            if (!(rewardAcceptDialog != null && rewardAcceptDialog?.params?.key != adInfo.key)) {
                // show() on a null dialog gives null, so the elvis branch builds the first dialog.
                rewardAcceptDialog?.show() ?: let {
                    rewardAcceptDialog =
                        RewardAcceptNewDialog(
                            requireActivity(),
                            adInfo,
                            viewModel.userInitResponseBean.value?.isDoubleReward == 1,
                            listener = this@AnswerFragment
                        )

                    rewardAcceptDialog?.show()
                }
            } else {
                rewardAcceptDialog?.dismiss()
                rewardAcceptDialog = RewardAcceptNewDialog(
                    requireActivity(),
                    adInfo,
                    viewModel.userInitResponseBean.value?.isDoubleReward == 1,
                    listener = this@AnswerFragment
                )

                rewardAcceptDialog?.show()
            }
            hideLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the runnable stops it from posting itself again after the fragment is gone.
        timerRunnable?.let { handler.removeCallbacks(it) }
    }
}
