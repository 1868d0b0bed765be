/*
 * Drives the home screen: it observes home data from HomeViewModel and spreads each successful,
 * non-null result across theme images, the check-in strip with its progress bar, the new-user
 * entry and the app list. Loading and error states toggle the spinners and a retryable empty view.
 * Home data is requested on every resume, on reload, after a successful check-in and when a
 * non-blank error view is tapped. The first theme data creates the service and sign-tip dialogs,
 * and pausing dismisses them. Banner and native ads load only when loginStatus is not 403; the
 * banner also needs the application's ad-init flag.
 */
package com.common.module.ui.fragment.main

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.DensityHelper
import com.bytedance.sdk.commonsdk.biz.proguard.location.setThrottledClickListener
import com.bytedance.sdk.djx.utils.StatusBarUtil
import com.common.module.R
import com.common.module.databinding.FragmentHomeBinding
import com.common.module.logic.adapter.home.AppAdapter
import com.common.module.logic.adapter.home.CheckInAdapter
import com.common.module.logic.bean.main.response.HomeData
import com.common.module.logic.bean.old.ChatPanel
import com.common.module.logic.bean.old.HomeBottom
import com.common.module.logic.util.ad.BannerAdHelper
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.activity.VideoTutorialActivity
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.binding.addTopMargin
import com.common.module.ui.binding.loadBackground
import com.common.module.ui.binding.loadWithGlide
import com.common.module.ui.binding.setHorizontalMargin
import com.common.module.ui.dialog.NewUserActivityDialog
import com.common.module.ui.dialog.ServiceDialog
import com.common.module.ui.dialog.ShowImageDialog
import com.common.module.ui.view.SpanStringBuild
import com.common.module.ui.view.recycler.SpaceBetweenLayoutManager
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.NewAdViewModel
import com.common.module.ui.vm.bean.UiState
import com.common.module.ui.vm.upgrade.HomeViewModel
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.launch
import kotlin.math.min

class HomeFragment : CommonFragment<FragmentHomeBinding>() {

    val adViewModel: NewAdViewModel by viewModels()
    val viewModel: HomeViewModel by viewModels()
    /**
     * Divisor for the progress bar: seven days give six equal steps between the first and last
     * icon.
     */
    private val checkInDays = 7
    /**
     * The adapter reports an index and the foreground bar is resized to it; binding is only read
     * when the callback fires, after the view exists.
     */
    private val checkInAdapter =
        CheckInAdapter { index -> changeProgressWidth(binding.checkInProgressFg, index) }
    /**
     * Lazy because requireActivity() throws before the fragment is attached, so the helper is
     * built on first use.
     */
    internal val nativeAdHelper by lazy {
        NativeAdHelper(requireActivity())
    }
    /**
     * The adapter hands itself in so that the loaded native ad can be attached to it. No ad is
     * requested when loginStatus is 403.
     */
    private val appAdapter = AppAdapter { adapter ->
        if (MainActivity.loginStatus != 403) {
            lifecycleScope.launch {
                // A null ad unit skips loading entirely.
                adViewModel.getNativeAdUnitAsync(ChatPanel)?.let { info ->
                    nativeAdHelper.loadAd(
                        info.adUnitId,
                        1,
                        375f,
                        150f,
                        object : NativeAdHelper.NativeAdLoadCallback {
                            override fun onNativeAdLoaded(nativeAds: List<NativeAdHelper.NativeAdItem>) {
                                // An empty result sets a null ad item. Refreshing only the first
                                // item redraws the ad slot without rebinding the whole list.
                                adapter.setNativeAdItem(nativeAds.firstOrNull())
                                adapter.refreshFirstItem()
                            }
                        }
                    )
                }
            }
        }
    }
    /**
     * Width is the background width split into checkInDays - 1 steps and capped at the full width.
     * With a 600px background, index 3 gives 600 / 6 * 3 = 300, and index 7 gives 700, capped to
     * 600.
     */
    private fun changeProgressWidth(layout: LinearLayout, index: Int) {
        val params = layout.layoutParams as ConstraintLayout.LayoutParams
        // Index 0 sets the width straight to 0 rather than computing it.
        params.width = if (index == 0) 0
        else min(
            binding.checkInProgressBg.width,
            (binding.checkInProgressBg.width.toFloat() / (checkInDays - 1) * index).toInt()
        )
        layout.layoutParams = params
    }

    /**
     * Last margin applied to the progress background, derived from the layout manager's spacing
     * callback.
     */
    private var signIconSpace: Int = 0
    /**
     * Stays null until the first theme data arrives, so openOnlineService does nothing before
     * then.
     */
    private var serviceDialog: ServiceDialog? = null
    var signTipDialog: ShowImageDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getObserveContextList(): List<BaseViewModel?> {
        return listOf(viewModel, adViewModel)
    }

    override fun initData() {
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle,
        // not to the view's.
        viewModel.homeData.observe(this) {
            onHomeDataChanged(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Dialogs are closed on pause so none stays open while the screen is not in front.
        serviceDialog?.dismiss()
        signTipDialog?.dismiss()
    }
    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the first one, so returning to the tab reloads
        // check-in and app data.
        viewModel.getHomeData_2()
    }
    fun openOnlineService() {
        serviceDialog?.show()
    }

    fun openVideoTutorial() {
        VideoTutorialActivity.startActivity(requireContext())
    }

    override fun FragmentHomeBinding.initView() {
        // Exposes the fragment to the layout binding, presumably for click bindings such as
        // openOnlineService and openVideoTutorial.
        fragment = this@HomeFragment

        newUserActivity.setThrottledClickListener {
            lifecycleScope.launch {
                showLoading()
                val data = viewModel.getNewUserActiveData()
                // Loading is hidden whether or not data arrives. The dialog needs the host activity
                // to be MainActivity.
                hideLoading()
                if (data != null) {
                    // A null result shows no dialog and no message; only the loading indicator is
                    // cleared.
                    NewUserActivityDialog(
                        requireActivity() as MainActivity,
                        data = data
                    ).show()
                }
            }
        }

        // 顶部留出状态栏高度
        headerView.addTopMargin(StatusBarUtil.getStatusBarHeight(requireContext()))
        binding.emptyView.visibility = View.GONE

        recyclerBottom.layoutManager =
            SpaceBetweenLayoutManager {

                // Margin is the spacing value from the layout manager plus DensityHelper's pixel
                // value for 8dp. For example, 20px plus 16px gives 36px on each side of the
                // background.
                signIconSpace = (it + DensityHelper.instance.dpToPx(
                    requireActivity(),
                    8f
                ))
                checkInProgressBg.setHorizontalMargin(signIconSpace)
                // 每次空间变化触发，调整宽度
                val index = checkInAdapter.scrollPosition
                // The foreground width depends on the background width, so it is recomputed
                // whenever the spacing changes. It is skipped while the adapter has no position
                // yet.
                if (index != null) changeProgressWidth(checkInProgressFg, index)
            }

        recyclerBottom.adapter = checkInAdapter

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(VerticalItemDecoration(12f))
        recyclerView.adapter = appAdapter

        checkInButton.setOnClickListener {
            lifecycleScope.launch {
                // doCheckInAction returns a single state; null means no state at all and gets a
                // plain failure toast.
                when (val state = viewModel.doCheckInAction()) {    // 调用签到方法
                    null ->
                        showToast("签到失败")

                    else -> when (state.state) {
                        UiState.State.SUCCESS ->
                            {
                                // 处理成功情况
                                with(state.data) {
                                    // Loading is hidden before the null check, so a null result
                                    // hides it and then leaves through return@with without any
                                    // message.
                                    hideLoading()
                                    // True means checked in, so data is reloaded to update the
                                    // days. False shows the sign-tip dialog, if theme data has
                                    // created it.
                                    if (this ?: return@with) {
                                        toast("签到成功")
                                        viewModel.getHomeData_2()
                                    } else {
                                        signTipDialog?.show()
                                    }
                                }
                            }

                        UiState.State.ERROR ->
                            {
                                // 处理错误情况
                                hideLoading()
                                // Falls back to a fixed text when the error has no message.
                                val errorMsg = state.error?.message ?: "未知错误"
                                requireActivity().runOnUiThread {
                                    toast(errorMsg)
                                }
                            }

                        UiState.State.LOADING ->
                            {
                                // 处理加载情况
                                showLoading("签到中")
                            }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun changeAppListErrorText(errorMsg: String?) {
        // Null or blank hides the view, so changeAppListErrorText(null) clears an earlier error.
        binding.emptyView.setText(errorMsg)
        binding.emptyView.visibility =
            if (errorMsg.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.emptyView.setOnClickListener {
            // Tapping retries only for a real error, not for a blank text or the fixed no-apps
            // message.
            if (errorMsg.isNullOrBlank() || errorMsg == "暂无应用") return@setOnClickListener
            viewModel.getHomeData_2()
        }
    }

    private fun onHomeDataChanged(uiState: UiState<HomeData>) {
        when (uiState.state) {
            UiState.State.SUCCESS ->
                {
                    // 处理成功情况
                    uiState.data?.let { data ->
                        data.source?.let { setThemeData(it) }
                        data.checkin?.let {
                            setCheckInTip(it.checkinDays?.toString(), it.checkinGolds?.toString())
                        }
                        // Only isPerkGuide == 1 shows the new-user entry; any other value,
                        // including null, hides it.
                        binding.newUserActivityBox.visibility =
                            if (data.isPerkGuide == 1) View.VISIBLE else View.GONE
                        data.checkin?.list?.let { list -> setCheckInData(list, data.source) }
                        appAdapter.clear()
                        // The list is cleared and then given a null first item, which is the slot
                        // the native-ad callback refreshes.
                        appAdapter.putItem(null)
                        if (data.appList.isNullOrEmpty()) {
                            // With no apps, the list holds only that null item and the empty view
                            // keeps its current state.
                            return@let
                        }
                        appAdapter.putList(data.appList)
                        changeAppListErrorText(null)

                    }
                }

            UiState.State.LOADING ->
                {
                    // 加载中的显示在下方处理
                }

            UiState.State.ERROR ->
                {
                    // 处理错误情况
                    val errorMsg = uiState.error?.message ?: "未知错误"
                    changeAppListErrorText(errorMsg)
                }

            else -> {}
        }
        // Set after the when, so LOADING shows both spinners and every other state hides them.
        binding.checkInLoading.visibility =
            if (uiState.state == UiState.State.LOADING) View.VISIBLE else View.GONE
        binding.appListLoading.visibility =
            if (uiState.state == UiState.State.LOADING) View.VISIBLE else View.GONE
    }

    private fun setCheckInData(data: List<HomeData.CheckIn.Item?>, source: HomeData.Source?) {
        // The adapter is cleared before new data is loaded, so items from a previous refresh are
        // not kept.
        checkInAdapter.clear()
        checkInAdapter.updateData(data, source)
    }

    private fun setCheckInTip(checkInDays: String?, checkInGolds: String?) {
        // Only the day count and the gold amount are drawn in the highlight color. Null values
        // fall back to "7" and "20000".
        val color = requireActivity().getColor(R.color.check_in_highlight)
        binding.subtitleView.text = SpanStringBuild.buildString(requireActivity()).apply {
            addString("连续签到 ")
            addString(checkInDays ?: "7", color)
            addString(" 天 必得")
            addString(checkInGolds ?: "20000", color)
            addString("金币")
        }
    }

    private fun setThemeData(data: HomeData.Source) {
        binding.headerImageView.loadWithGlide(data.headBgi, R.mipmap.home_head_bg)
        binding.videoTutorialIconView.loadWithGlide(data.headVideoCourseImg, R.mipmap.home_video_tutorial)
        binding.onlineIconView.loadWithGlide(data.headCustomerImg, R.mipmap.home_online_service)
        binding.checkInButton.loadBackground(data.checkinBtnImg, R.mipmap.home_check_in_button)
        binding.newUserActivity.loadBackground(data.perkGuideImg)

        // Both dialogs are built from the first theme data only; later theme changes do not update
        // their images.
        if (serviceDialog == null) serviceDialog = ServiceDialog(requireContext(), data.imgCustomerGroup)
        if (signTipDialog == null){
            // The dialog's callback casts the host to MainActivity and switches it to position 1.
            signTipDialog = ShowImageDialog(requireActivity(), signTipImage = data.checkinGuideImg,"144:256") {
                (activity as MainActivity).navToPosition(1)
            }
        }
    }

    override fun reloadData() {
        viewModel.getHomeData_2()
    }

    override fun setAdConfig() {
        // Without a successful ad init, nothing is loaded; the failure is reported and the user
        // gets a toast.
        if ((requireActivity().application as MApplication).adInitSuccess) {
            // 加载广告
            if (MainActivity.loginStatus != 403) {
                lifecycleScope.launch {
                    // A null banner unit shows nothing; otherwise a new BannerAdHelper places the
                    // banner in containerLayout.
                    adViewModel.getBannerAdUnitAsync(HomeBottom)?.let { it ->
                        Log.d("HomeFragment", "setAdConfig: $it")
                        BannerAdHelper(requireActivity())
                            .show(binding.containerLayout, it.adUnitId)
                    }
                }


            }

        } else {
            // 广告服务不可用
            CrashReporter.instance.reportException(RuntimeException(getString(R.string.ad_service_unavailable)))
            // 给用户提示
            showToast(getString(R.string.ad_service_unavailable_toast))
        }
    }
}
