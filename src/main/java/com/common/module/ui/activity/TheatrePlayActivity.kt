/*
 * Hosts a drama detail player from the DJX SDK and unlocks locked episodes with a rewarded video
 * ad. The SDK calls unlockFlowStart and showCustomAd, and this activity stores the callbacks they
 * pass. TheatrePlayViewModel.uiState then drives an unlock dialog. Confirming the dialog asks
 * AdViewModel for an ad unit, and the ad unit's arrival loads and shows the video. After the
 * video, responses for the reward, its verification and its acceptance come back through
 * AdViewModel LiveData observers. Acceptance reports the reward to the SDK, while failures are
 * routed into unlockError, which tells the SDK the episode stayed locked and shows an error
 * dialog.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardAdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardResult
import com.bytedance.sdk.commonsdk.biz.proguard.banner.RewardVideoManager
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.djx.utils.StatusBarUtil
import com.common.module.R
import com.common.module.databinding.ActivityTheatrePlayBinding
import com.common.module.logic.bean.old.ADV5
import com.common.module.logic.bean.old.RewardAd
import com.common.module.logic.bean.old.Theatre
import com.common.module.logic.bean.old.TheatreReward
import com.common.module.logic.bean.old.TheatreUnlockErrorParams
import com.common.module.logic.bean.old.TheatrePlayParams
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.dialog.UnlockDialogFragment
import com.common.module.ui.dialog.UnlockErrorDialogFragment
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.dialog.receive.TheatreReceiveDialog
import com.common.module.ui.vm.AdViewModel
import com.common.module.ui.vm.video.TheatrePlayViewModel
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.THPActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The activity passes itself into detailConfig as the unlock listener, so the SDK calls back into
 * it for both the unlock flow and the custom ad.
 */
open class TheatrePlayActivity : BaseActivity(), IDJXDramaUnlockListener {

    /**
     * The SDK calls this when it wants the custom ad. The callback is kept so that rewardArrived
     * can pass the ad price to onShow, and a successful acceptance can call onRewardVerify.
     */
    override fun showCustomAd(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.CustomAdCallback
    ) {
        super.showCustomAd(drama, callback)
        adCallback = callback
    }

    companion object {
        private const val THEATRE_PLAY_PARAMS = "theatrePlayParams"

        /**
         * Starts THPActivity, not this class, with the params stored under the same key that mArgs
         * later reads.
         */
        fun startActivity(context: Context, params: TheatrePlayParams) {
            val intent = Intent(context, THPActivity::class.java)
            intent.putExtra(THEATRE_PLAY_PARAMS, params)
            context.startActivity(intent)
        }
    }

    private var mBinding: ActivityTheatrePlayBinding? = null

    /**
     * Read lazily on first use, which is the widget's creation in initView. If the extra is
     * missing, that first read throws and setup stops.
     */
    private val mArgs: TheatrePlayParams by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra(THEATRE_PLAY_PARAMS) ?: throw NullPointerException(" args  is null")
    }

    /**
     * MODE_SPECIFIC with this activity as listener sends unlocks through unlockFlowStart and
     * showCustomAd. The SDK's own reward dialog is hidden, and UnlockDialogFragment is shown in
     * its place. Its back button finishes the activity.
     */
    private val detailConfig by lazy {
        DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            1,
            this
        )
            .infiniteScrollEnabled(true)
            .hideLikeButton(false)
            .hideFavorButton(false)
            .hideCellularToast(true)
            .hideRewardDialog(true)
            .hideBack(false) { _ ->
                finish()
            }
            .hideTopInfo(false)
            .hideBottomInfo(false)
            .hideMore(false)
            .hideCellularToast(false)
            .setScriptTipsTopMargin(-1)
            .setIcpTipsBottomMargin(-1)
            .setTopOffset(-1)
            .setBottomOffset(-1)
    }

    /**
     * The starting episode comes from a pending UnlockDialog or Unlocking state when the view
     * model still holds one, for example after the activity is recreated. In that case playback
     * reopens at the episode being unlocked instead of mArgs.index.
     */
    private val widget by lazy {
        val dramaIndex = when (val uiState = mViewModel.uiState.value) {
            is TheatrePlayViewModel.UiState.UnlockDialog -> uiState.dramaIndex
            is TheatrePlayViewModel.UiState.Unlocking -> uiState.dramaIndex
            else -> mArgs.index
        }
        DJXSdk.factory().createDramaDetail(
            DJXWidgetDramaDetailParams.obtain(mArgs.id, dramaIndex, detailConfig)
                .currentDuration(mArgs.duration)
                .fromGid(mArgs.groupId)
                .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED)
        )
    }

    /**
     * Both view models are scoped to this activity, so their state outlives the activity's views
     * across configuration changes.
     */
    private val mViewModel by viewModels<TheatrePlayViewModel>()

    private val adViewModel by viewModels<AdViewModel>()

    /**
     * Holds the last unlock dialog so that a repeated UnlockDialog state does not stack a second
     * dialog while the first is still added.
     */
    private var shownUnlockDialog: UnlockDialogFragment? = null

    private val mApplication by lazy {
        application as MApplication
    }

    /**
     * The content view must exist before initView adds the SDK fragment into
     * binding.fragmentContainer. After that, the event observers and data subscriptions are
     * registered once per instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        val binding =
            DataBindingUtil.setContentView<ActivityTheatrePlayBinding>(
                this,
                R.layout.activity_theatre_play
            )
        mBinding = binding
        initView(binding)
        binding.lifecycleOwner = this
        observeContext(mViewModel.contextEvent)
        observeContext(adViewModel.contextEvent)
        subscribeData()
    }

    /**
     * Reading widget.fragment here is what first creates the lazy widget, and creating it reads
     * both mArgs and the current uiState.
     */
    private fun initView(binding: ActivityTheatrePlayBinding) {
        supportFragmentManager
            .beginTransaction()
            .add(binding.fragmentContainer.id, widget.fragment, widget.fragment::class.simpleName)
            .commit()
    }

    /**
     * runCatching captures anything thrown while starting the load into a Result, and the caller
     * drops that Result. A successful load goes straight to showRewardVideo. A failed load reports
     * ADV5, records the reward-video time, hides the waiting dialog and turns a pending Unlocking
     * state into an error.
     */
    private fun loadRewardVideo(adUnitId: String, customExtra: String) = kotlin.runCatching {
        if (mApplication.adInitSuccess) {
            RewardVideoManager.loadRewardVideo(
                this,
                adUnitId,
                customExtra,
                object : AdLoadCallback {
                    override fun success() {
                        showRewardVideo(adUnitId)
                    }

                    override fun failed(code: String, message: String) {
                        adViewModel.report(
                            ADV5,
                            code,
                            message,
                            adUnitId
                        )
                        adViewModel.addLastRewardVideoTime()
                        adViewModel.startRequest.value = false
                        mViewModel.isUnlocking()?.let { unlocking ->
                            mViewModel.unlockError("加载激励广告错误", unlocking.unlockInfo)
                        }
                    }

                })
        } else {
            // This branch runs when the ad SDK did not initialize. No load is tried: an exception
            // is reported and any pending unlock is failed.
            CrashReporter.reportException(RuntimeException(getString(R.string.c)))
            mViewModel.isUnlocking()?.let { unlocking ->
                mViewModel.unlockError("解锁失败，请稍后再试", unlocking.unlockInfo)
            }
        }
    }

    private fun showRewardVideo(adUnitId: String) {
        // requestFinish runs before the video is shown.
        adViewModel.requestFinish()
        RewardVideoManager.showRewardVideo(this, object : RewardAdCallback {
            override fun close(videoComplete: Boolean) {
                Logger.logDebug("rewardVideo", "close: ")
                videoClose(adUnitId, videoComplete)
            }

            override fun error(code: String?, msg: String?) {
                Logger.logDebug("rewardVideo", "error: ")
            }

            // Verification uses the recordId of the ad unit currently held in rewardAdUnit. If
            // that LiveData is empty, no verify request is sent.
            override fun rewardArrived(value: RewardResult) {
                adCallback?.onShow(value.adPrice)
                Logger.logDebug("rewardVideo", "onRewardArrived: value===$value")
                adViewModel.rewardAdUnit.value?.let { rewardAdUnit ->
                    adViewModel.setRewardVerifyRequestParams(
                        adUnitId,
                        value.adPrice,
                        value.adPlatform,
                        value.transId,
                        rewardAdUnit.recordId,
                        null,
                        value.info
                    )
                    adViewModel.getRewardVerify()
                }
            }

            override fun show(adInfo: String?) {
                Logger.logDebug("rewardVideo", "show: ")
                adInfo?.let {
                    adViewModel.adInfoRepost(it)
                }
            }
        })
    }

    private fun subscribeData() {
        // The LiveData observers below are bound to this activity's lifecycle, so they only
        // deliver while it is active. The uiState collector further down runs on its own restart
        // rules.
        launchCoroutine {
            //拿起激励ad回调
            adViewModel.rewardAdUnit.observe(this@TheatrePlayActivity) { rewardAdUnit ->
                mViewModel.isUnlocking()?.let { unlocking ->
                    unlockCallback?.onConfirm(unlocking.unlockInfo)
                }
                // By this point the SDK's unlockCallback has already been confirmed with the
                // pending unlock info, and only then does the video load start.
                loadRewardVideo(rewardAdUnit.adUnitId, rewardAdUnit.customExtra)
            }

            // Only errors with code 400 are handled here. They end the unlock whether the dialog
            // or the unlocking step is pending. Other codes and null values change nothing.
            adViewModel.rewardCode.observe(this@TheatrePlayActivity) { error ->
                if (error != null && error.code == 400) {
                    when (mViewModel.uiState.value) {
                        is TheatrePlayViewModel.UiState.UnlockDialog -> {
                            mViewModel.unlockError(
                                error.msg,
                                (mViewModel.uiState.value as TheatrePlayViewModel.UiState.UnlockDialog).unlockInfo
                            )
                        }

                        is TheatrePlayViewModel.UiState.Unlocking -> {
                            mViewModel.unlockError(
                                error.msg,
                                (mViewModel.uiState.value as TheatrePlayViewModel.UiState.Unlocking).unlockInfo
                            )
                        }

                        else -> {}
                    }
                }
            }

            // isReward == 1 shows the gold amount. Only the RECEIVE action clears the retry count
            // and accepts the reward, and either action closes the dialog. Any other value retries
            // getReward while getRewardCanRetry allows it. Once retries run out, the waiting
            // dialog is hidden and the unlock fails.
            adViewModel.rewardResponseBean.observe(this@TheatrePlayActivity) { reward ->
                if (reward.isReward == 1) {
                    TheatreReceiveDialog(
                        this@TheatrePlayActivity, reward.goldRewardAmount
                    ) { dialog, actionType ->
                        if (actionType == BaseDialog.ActionType.RECEIVE) {
                            adViewModel.setRewardCleanRetryCount()
                            adViewModel.rewardAccept(reward.adUnitId)
                        }
                        dialog.dismiss()
                    }.show()
                } else {
                    //继续获取奖励
                    if (adViewModel.getRewardCanRetry()) adViewModel.getReward()
                    else {
                        adViewModel.startRequest.value = false
                        mViewModel.isUnlocking()?.let { unlocking ->
                            mViewModel.unlockError("获取解锁奖励失败", unlocking.unlockInfo)
                        }
                    }

                }
            }
            // true tells the SDK the reward is verified through DJXRewardAdResult(true), resets
            // the state and adds theatre time. false fails the pending unlock. requestFinish runs
            // first in both cases.
            adViewModel.rewardAcceptLiveData.observe(this@TheatrePlayActivity) { result ->
                adViewModel.requestFinish()
                if (result) {
                    val rewardResult = DJXRewardAdResult(true)
                    adCallback?.onRewardVerify(rewardResult)
                    mViewModel.resetUiState()
                    mViewModel.addTheatreTime()
                } else {
                    mViewModel.isUnlocking()?.let { unlocking ->
                        mViewModel.unlockError("短剧解锁失败", unlocking.unlockInfo)
                    }
                }
            }

            // startRequest is the single flag that shows or hides the waiting dialog for the whole
            // ad and reward sequence.
            adViewModel.startRequest.observe(this@TheatrePlayActivity) {
                if (it) {
                    showWaitingDialog()
                } else {
                    hiddenWaitingDialog()
                }
            }

            // Collection is cancelled on stop and started again on start, so dialogs are only
            // added while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mViewModel.uiState.collect { uiState ->
                        when (uiState) {
                            TheatrePlayViewModel.UiState.Idle -> {}
                            TheatrePlayViewModel.UiState.Loading -> {}
                            is TheatrePlayViewModel.UiState.UnlockDialog -> {
                                // If a dialog from an earlier emission is still added, it is
                                // reused and no new one is created.
                                if (shownUnlockDialog?.isAdded == true) return@collect
                                val unlockDialogFragment = UnlockDialogFragment()
                                shownUnlockDialog = unlockDialogFragment
                                // Confirming requests an ad unit and moves the state to Unlocking
                                // with the same unlock info and index. The ad unit then reaches
                                // the rewardAdUnit observer. Declining fails the unlock with the
                                // R.string.w text.
                                unlockDialogFragment.onDialogClick = {
                                    if (it) {
                                        //请求获取广告信息
                                        adViewModel.getAdUnit(
                                            RewardAd(),
                                            Theatre,
                                            TheatreReward
                                        )
                                        //用户确定观看广告 然后请求加载广告
                                        mViewModel.startUnlock(
                                            uiState.unlockInfo,
                                            uiState.dramaIndex
                                        )
                                    } else {
                                        mViewModel.unlockError(
                                            getString(R.string.w),
                                            uiState.unlockInfo
                                        )
                                    }
                                }
                                addFragment(unlockDialogFragment)
                            }

                            is TheatrePlayViewModel.UiState.Unlocking -> {}

                            is TheatrePlayViewModel.UiState.UnlockError -> {
                                //解锁失败
                                unlockCallback?.onConfirm(uiState.unlockInfo.copy(unlocked = false))
                                // The SDK has just been told, through a copy with unlocked =
                                // false, that the episode stays locked. resetUiState is called so
                                // this error is not handled again when collection restarts.
                                showToast(ToastEvent.fromText(uiState.content))
                                mViewModel.resetUiState()
                                val fragment = UnlockErrorDialogFragment.new(
                                    TheatreUnlockErrorParams(uiState.content)
                                )
                                // Closing the error dialog moves the player back one episode: a
                                // currentDramaIndex of 5 becomes 4.
                                fragment.onCloseListener = {
                                    widget.currentDramaIndex = widget.currentDramaIndex - 1
                                }
                                addFragment(fragment)
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * The close callback can arrive while the ad covers this activity. withStarted waits until the
     * activity is at least STARTED before showing a toast or changing state.
     */
    private fun videoClose(adUnitId: String, videoComplete: Boolean) {
        launchCoroutine {
            lifecycle.withStarted {
                adViewModel.addLastRewardVideoTime()
                // An unfinished video shows a toast and calls prepareUnlock again with the same
                // unlock info and episode index.
                if (videoComplete.not()) {
                    showToast(R.string.W)
                    mViewModel.isUnlocking()?.let {
                        mViewModel.prepareUnlock(it.unlockInfo, it.dramaIndex)
                    }
                } else {
                    // getAdRequestParams returns a Result. On success the waiting dialog is shown
                    // and the reward request starts. On failure the pending unlock is failed.
                    adViewModel.getAdRequestParams(adUnitId).apply {
                        if (isSuccess) {
                            adViewModel.startRequest.value = true
                            adViewModel.setRewardRequestParams(adUnitId)
                            adViewModel.getReward()
                        }
                        if (exceptionOrNull() != null) {
                            mViewModel.isUnlocking()?.let { unlocking ->
                                mViewModel.unlockError(
                                    "获取解锁信息失败",
                                    unlocking.unlockInfo
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Both callbacks stay null until the SDK calls showCustomAd or unlockFlowStart, and every ?.
     * call on them is skipped until then. Each new SDK call replaces the stored callback.
     */
    var adCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    var unlockCallback: IDJXDramaUnlockListener.UnlockCallback? = null
    override fun unlockFlowStart(
        drama: DJXDrama,
        callback: IDJXDramaUnlockListener.UnlockCallback,
        extra: Map<String, Any>?
    ) {
        // The unlock info is built from the drama id, 3, METHOD_AD and false. The episode index
        // comes from the player's current position, not from mArgs.
        unlockCallback = callback
        mViewModel.prepareUnlock(
            DJXDramaUnlockInfo(
                drama.id, 3, DJXDramaUnlockMethod.METHOD_AD, false
            ),
            widget.currentDramaIndex
        )
    }

    /**
     * Nothing happens when the flow ends. State is cleared instead through resetUiState in the
     * observers and the collector.
     */
    override fun unlockFlowEnd(
        drama: DJXDrama,
        status: IDJXDramaUnlockListener.UnlockErrorStatus?,
        extra: Map<String, Any>?
    ) {
    }
}
