/*
 * Runs the chat tab by feeding page data and appended message items from an activity-scoped view
 * model into a list, and by turning taps on list items and dialog buttons into ad flows. Tapping a
 * type-1 message opens a receive dialog whose receive button starts a rewarded video. A completed
 * video fetches reward info and opens a reward-accept dialog, whose buttons either claim the coins
 * or start a second, double-reward video. Interstitial and native ads are preloaded in setAdConfig
 * and kept in fields, and closing a dialog shows the interstitial. viewModel stays null until
 * initView runs, and every use goes through a safe call, so earlier calls do nothing.
 */
package com.common.module.ui.fragment.main

import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallback
import com.bytedance.sdk.commonsdk.biz.proguard.ads.InterstitialAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.ads.RewardAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.appstate.AppState
import com.bytedance.sdk.commonsdk.biz.proguard.banner.AdSdkRegistry
import com.common.module.R
import com.common.module.databinding.FragmentChatBinding
import com.common.module.logic.adapter.chat.ChatMessageAdapter
import com.common.module.logic.bean.main.response.ChatListData
import com.common.module.logic.bean.old.ChatAlert
import com.common.module.logic.bean.old.ChatPanel
import com.common.module.logic.bean.old.ChatReward
import com.common.module.logic.bean.old.ChatRewardDouble
import com.common.module.logic.util.ad.BannerAdHelper
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.activity.VideoTutorialActivity
import com.common.module.ui.activity.WithdrawActivity
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.binding.addTopMarginWidthStatusBar
import com.common.module.ui.dialog.RewardAcceptNewDialog
import com.common.module.ui.dialog.RewardProgressDialog
import com.common.module.ui.dialog.ServiceDialog
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.dialog.receive.ChatReceiveDialog
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.NewAdViewModel
import com.common.module.ui.vm.upgrade.ChatViewModel
import java.util.UUID
import kotlinx.coroutines.launch

class ChatFragment : CommonFragment<FragmentChatBinding>(),
    AdCallback, NativeAdHelper.NativeAdLoadCallback,
    BaseDialog.ActionListener {
    private var serviceDialog: ServiceDialog? = null
    private var liveDialog: ServiceDialog? = null
    /**
     * Null when the fragment is detached or its activity is finishing or destroyed, so the banner
     * is only attached to a live activity.
     */
    val healthActivity get() = activity?.takeIf { it.isDestroyed.not() && it.isFinishing.not() }
    /**
     * The ad helpers are built lazily with requireActivity(), so touching them before the fragment
     * is attached throws.
     */
    private val interstitialAdHelper by lazy {
        InterstitialAdHelper(requireActivity())
    }
    /**
     * Passes this fragment as the AdCallback, so rewarded-video results come back through
     * videoClose.
     */
    private val rewardAdHelper by lazy {
        RewardAdHelper(requireActivity(), this)
    }
    private val nativeAdHelper by lazy {
        NativeAdHelper(requireActivity())
    }


    private val adViewModel by viewModels<NewAdViewModel>()
    /**
     * Taken from the activity's ViewModelProvider, unlike the fragment-scoped adViewModel, so it
     * outlives this fragment's view.
     */
    private var viewModel: ChatViewModel? = null

    override fun getObserveContextList(): List<BaseViewModel?> {
        return listOf(
            adViewModel,
            viewModel
        )
    }

    override fun initData() {
        viewModel?.loadChatPageData()
        viewModel?.chatPageData?.observe(this) { state ->
            binding.setPageData(state.data)
            // Both service dialogs are rebuilt on every page-data emission, so the header buttons
            // always show the latest images; before the first emission they are null and those
            // clicks do nothing.
            serviceDialog = ServiceDialog(
                requireContext(), state.data?.source?.imgCustomerGroup
            )
            liveDialog = ServiceDialog(
                requireContext(), state.data?.source?.imgLivePop
            )
        }
        viewModel?.appendMessageItem?.observe(this) {
            it ?: return@observe
            // Posting defers the insert until the list is ready, then scrolls to the new last row;
            // with 5 items after putItem, it scrolls to index 4.
            binding.chatRecyclerView.post {
                chatMessageAdapter.putItem(it)
                val lastItem = chatMessageAdapter.itemCount - 1
                if (lastItem >= 0 && lastItem <= chatMessageAdapter.itemCount) binding.chatRecyclerView.smoothScrollToPosition(
                    lastItem
                )
            }
        }
    }

    private var rewardAcceptDialog: RewardAcceptNewDialog? = null
    /**
     * Only message types 1 and 2 react to clicks: type 1 opens a receive dialog reporting back to
     * onActionClick, type 2 loads native ads that arrive in onNativeAdLoaded.
     */
    private val chatMessageAdapter by lazy {
        ChatMessageAdapter(binding.chatRecyclerView) {
            when (it.msgType) {
                1 -> {
                    ChatReceiveDialog(requireActivity(), it, this@ChatFragment).show()
                }

                2 -> {
                    showNativeAd()
                }
            }
        }
    }

    /**
     * Id of the message whose reward video is in flight, read by dealReceiveAction to disable that
     * row after a successful claim.
     */
    var rewardId: String? = null
    /**
     * The progress dialog runs action to fetch the ad unit, then hands the progress dialog and ad
     * info to the block; the ad key falls back to a random UUID when the item has no id.
     */
    private fun showRewardAd(item: ChatListData.ChatItemData) {
        RewardProgressDialog.delayReward(requireActivity(),
            action = {
                adViewModel.getRewardAdUnitAsync(
                    ChatAlert, ChatReward
                )
            }
        ) { it, info ->
            info.key = item.id ?: UUID.randomUUID().toString()
            rewardAdHelper.loadRewardAd(info, it)
            rewardId = item.id
        }
    }

    /**
     * RECEIVE carrying AdInfo comes from the reward-accept dialog and claims coins, while RECEIVE
     * from a ChatReceiveDialog carrying a message item starts the video; CLOSE shows an
     * interstitial after dismissing; other unmatched actions are ignored.
     */
    override fun onActionClick(
        dialog: BaseDialog<out ViewDataBinding>,
        actionType: BaseDialog.ActionType,
        params: Any?
    ) {
        when (actionType) {
            BaseDialog.ActionType.RECEIVE -> {
                if (params is NewAdViewModel.AdInfo) {
                    dealReceiveAction(params, dialog)
                } else if (dialog is ChatReceiveDialog && params is ChatListData.ChatItemData) {
                    showRewardAd(params)
                    dialog.dismiss()
                }
            }

            BaseDialog.ActionType.CLOSE -> {
                dialog.dismiss()
                showInterstitialAd()
            }

            BaseDialog.ActionType.DOUBLE -> {
                (params as? NewAdViewModel.AdInfo)?.let {
                    dealDoubleReceive(it, dialog)
                }
            }

            BaseDialog.ActionType.LOADED -> {
                dealLoadNativeAd(dialog)
            }

            else -> {}
        }
    }

    /**
     * Each cached native ad is removed as it is handed out, so no two dialogs get the same one;
     * with an empty cache a batch is loaded first, and the dialog gets an ad only if that load
     * filled the cache.
     */
    private fun dealLoadNativeAd(dialog: BaseDialog<out ViewDataBinding>) {
        lifecycleScope.launch {
            if (nativeAdCached.isEmpty()) {
                cacheNativeAd {
                    if (nativeAdCached.isNotEmpty()) dialog.setNativeAd(nativeAdCached.removeAt(0))
                }
            } else {
                dialog.setNativeAd(nativeAdCached.removeAt(0))
            }
        }
    }

    /**
     * Loading stays visible while the claim is awaited; on failure the dialog stays open so the
     * user can retry, and hideLoading runs in both branches.
     */
    private fun dealReceiveAction(it: NewAdViewModel.AdInfo, dialog: BaseDialog<out ViewDataBinding>) {
        lifecycleScope.launch {
            showLoading()
            val result = adViewModel.rewardAcceptAsync(it)
            if (result) {
                chatMessageAdapter.disableItem(rewardId)
                rewardId = null
                toast("领取成功")
                dialog.dismiss()
                viewModel?.loadChatPageData()
                // Dropping the reference keeps a failed double reward from reshowing this claimed
                // dialog.
                rewardAcceptDialog = null
            } else {
                toast("领取失败")
            }
            hideLoading()
        }
    }

    /**
     * Starts a second rewarded video typed ChatRewardDouble and tied to the claim's recordId;
     * rewardAcceptDialog keeps its reference, so videoClose can read its earlier coins and
     * rewardAdFail can show it again.
     */
    private fun dealDoubleReceive(
        it: NewAdViewModel.AdInfo,
        dialog: BaseDialog<out ViewDataBinding>
    ) {
        lifecycleScope.launch {
        }
        RewardProgressDialog.delayReward(requireActivity(),
            action = {
                adViewModel.getRewardAdUnitAsync(ChatAlert, ChatRewardDouble, it.recordId)
            }) { progressDialog, adInfo ->
            rewardAdHelper.loadRewardAd(adInfo, progressDialog)
        }
        dialog.dismiss()
    }


    /**
     * Queue of native ads for dialogs, requested three at a time by cacheNativeAd and taken from
     * the front by dealLoadNativeAd.
     */
    val nativeAdCached = mutableListOf<NativeAdHelper.NativeAdItem>()
    /**
     * Ads requested by showNativeAd go into the message list, not into nativeAdCached.
     */
    override fun onNativeAdLoaded(nativeAds: List<NativeAdHelper.NativeAdItem>) {
        chatMessageAdapter.addNativeAds(nativeAds)
    }

    /**
     * Reached when the video is not watched to the end or no reward info comes back; for a double
     * reward it reshows the accept dialog dismissed in dealDoubleReceive.
     */
    fun rewardAdFail(adInfo: NewAdViewModel.AdInfo) {
        toast("观看完整视频即可获得奖励")

        if (adInfo.rewardType == ChatRewardDouble) {
            rewardAcceptDialog?.show()
        }
    }

    override fun FragmentChatBinding.initView() {
        headerLayout.addTopMarginWidthStatusBar()
        viewModel =
            ViewModelProvider(requireActivity()).get(ChatViewModel::class.java)

        chatRecyclerView.adapter = chatMessageAdapter
        chatRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        chatRecyclerView.addItemDecoration(
            VerticalItemDecoration(12)
        )
        // With no item animator, rows changed by putItem or disableItem update without animation.
        chatRecyclerView.itemAnimator = null
        customerImageView.setOnClickListener {
            // 客服弹窗
            serviceDialog?.show()
        }
        courseImageView.setOnClickListener {
            VideoTutorialActivity.startActivity(requireContext())
        }
        liveImageView.setOnClickListener {
            // 直播弹窗
            liveDialog?.show()
        }
        titleTextView.setOnClickListener {
            WithdrawActivity.startActivity(requireContext())
        }
        // Switches to tab 0 only when the host is a MainActivity; otherwise the click does
        // nothing.
        closeImageView.setOnClickListener {
            (requireActivity() as? MainActivity)?.navToPosition(0)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_chat


    /**
     * Ad unit of the last interstitial request; while null, showInterstitialAd fetches one first
     * and shows it from the load callback.
     */
    private var interstitialAdId: String? = null
    /**
     * If no interstitial unit comes back, nothing is loaded and callback never runs.
     */
    private fun cacheInterstitialAd(callback: (String) -> Unit = {}) {
        lifecycleScope.launch {
            adViewModel.getInterstitialAdUnitAsync(ChatPanel)?.let {
                interstitialAdId = it.adUnitId
                interstitialAdHelper.loadAd(it.adUnitId, callback)
            }
        }
    }

    /**
     * Loads 375 by 250 ads for dialogs, smaller than the 375 by 500 list ads in showNativeAd; with
     * no ad unit the callback never runs.
     */
    private suspend fun cacheNativeAd(callback: () -> Unit) {
        adViewModel.getNativeAdUnitAsync(ChatAlert)?.let {
            nativeAdHelper.loadAdWithCallback(
                it.adUnitId,
                count = 3,
                width = 375f,
                height = 250f,
            ) {
                nativeAdCached.addAll(it)
                callback()
            }
        }
    }

    private fun showNativeAd() {
        lifecycleScope.launch {
            adViewModel.getNativeAdUnitAsync(
                ChatPanel
            )?.let {
                nativeAdHelper.loadAd(it.adUnitId, count = 3, width = 375f, height = 500f,
                    this@ChatFragment)
            }
        }
    }

    private fun showInterstitialAd() {
        interstitialAdId?.let {
            showInterstitialAd(it)
        } ?: run {
            cacheInterstitialAd {
                showInterstitialAd(it)
            }
        }
    }

    /**
     * cacheInterstitialAd is handed to showAd as its callback, so another interstitial gets
     * loaded.
     */
    private fun showInterstitialAd(adUnitAd: String) {
        interstitialAdHelper.showAd(adUnitAd) {
            cacheInterstitialAd()
        }
    }

    /**
     * The user id is set on the ad registry before this method's ad requests; the banner waits for
     * its unit and a live activity, the native cache is prefilled after it, and the interstitial
     * is preloaded at once.
     */
    override fun setAdConfig() {
        AdSdkRegistry.instance.setUserId(AppState.getUserId().toString())
        lifecycleScope.launch {
            adViewModel.getBannerAdUnitAsync(ChatPanel)?.let {
                healthActivity?.let { activity ->
                    BannerAdHelper(activity).show(
                        binding.containerLayout, it.adUnitId
                    )
                }
            }
            cacheNativeAd {

            }
        }
        cacheInterstitialAd()
    }

    /**
     * Incomplete videos go straight to rewardAdFail; complete ones fetch reward info, and a null
     * result also ends in rewardAdFail.
     */
    override fun videoClose(adInfo: NewAdViewModel.AdInfo, complete: Boolean) {
        hideLoading()
        Log.d("ChatFragment", "videoClose: $adInfo $complete")
        if (complete) {
            showLoading()
            lifecycleScope.launch {
                adViewModel.getRewardInfoAsync(adInfo)?.let { rewardResponseBean ->
                    adInfo.apply {
                        // An interstitial is shown as soon as reward info arrives, before the
                        // accept dialog opens.
                        showInterstitialAd()
                        this.rewardResponseBean = rewardResponseBean
                        this.coins = rewardResponseBean.goldRewardAmount
                    }
                    Log.d("ChatFragment", "videoClose: $adInfo\n ${rewardAcceptDialog?.params}")
                    // For a double reward, the old dialog's coins carry over as oldCoins; if the
                    // first claim showed 100 coins, the new dialog gets 100 as oldCoins next to
                    // the doubled amount in adInfo.
                    if (rewardAcceptDialog != null && adInfo.rewardType == ChatRewardDouble) {
                        val originCoins = rewardAcceptDialog?.params?.coins
                        rewardAcceptDialog?.dismiss()
                        rewardAcceptDialog = RewardAcceptNewDialog(
                            requireActivity(),
                            adInfo,
                            isDouble = viewModel?.chatPageData?.value?.data?.isDoubleReward == 1,
                            oldCoins = originCoins,
                            listener = this@ChatFragment
                        )
                        rewardAcceptDialog?.show()
                    } else run {
                        // Any earlier accept dialog is dismissed and replaced, so at most one
                        // stays referenced.
                        rewardAcceptDialog?.dismiss()
                        rewardAcceptDialog = RewardAcceptNewDialog(
                            requireActivity(),
                            adInfo,
                            isDouble = viewModel?.chatPageData?.value?.data?.isDoubleReward == 1,
                            listener = this@ChatFragment
                        ).apply {
                            show()
                        }
                    }
                } ?: run {
                    rewardAdFail(adInfo)
                }
                hideLoading()
            }
        } else rewardAdFail(adInfo)
    }
}
