/*
 * Shows a full-screen user center list with optional top and bottom banner ads. onCreateView
 * inflates the binding and keeps it in mBinding, asks UserCenterViewModel to fetch data, then
 * initView sets up the list and click routing, and initData requests a banner ad unit and observes
 * the list data and that unit. Each ad unit emitted goes through loadAdBefore to get request
 * params, and only a BannerAd load type reaches loadBannerAd, which picks the top or bottom
 * manager and container. Both managers are destroyed in onDestroy.
 */
package com.common.module.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.banner.BannerAdManager
import com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.bytedance.sdk.commonsdk.biz.proguard.location.Logger
import com.common.module.R
import com.common.module.databinding.FragmentUserCenterBinding
import com.common.module.logic.adapter.UserCenterAdapter
import com.common.module.logic.bean.old.AdUnitResponseBean
import com.common.module.logic.bean.old.BannerAd
import com.common.module.logic.bean.old.BannerError
import com.common.module.logic.bean.old.NoneReward
import com.common.module.logic.bean.old.ProfileBottom
import com.common.module.logic.bean.old.UserCenter
import com.common.module.ui.activity.PrivacyActivity
import com.common.module.ui.activity.WithdrawActivity
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.base.FullScreenDialogFragment
import com.common.module.ui.dialog.DeleteUserDialog
import com.common.module.ui.vm.AdViewModel
import com.common.module.ui.vm.UserCenterViewModel
import com.gartalia.memjibb.MApplication

class UserCenterFragment : FullScreenDialogFragment() {
    /**
     * Set in onCreateView; loadBannerAd reads it through let, so a null binding skips the banner
     * load.
     */
    private var mBinding: FragmentUserCenterBinding? = null
    private val adViewModel: AdViewModel by viewModels()
    private val viewModel: UserCenterViewModel by viewModels()
    /**
     * Lazy, so the first access must happen while the fragment is attached to an activity.
     */
    private val mApplication by lazy { requireActivity().application as MApplication }
    /**
     * Separate managers per position, so closing or destroying one banner leaves the other alone.
     */
    private val topBannerAdManager by lazy { BannerAdManager() }
    private val bottomBannerAdManager by lazy { BannerAdManager() }

    private val userCenterAdapter by lazy { UserCenterAdapter() }
    private fun initData(binding: FragmentUserCenterBinding) {
        // The answer arrives through the bannerAdUnit observer below, not as a return value.
        adViewModel.getAdUnit(BannerAd(), ProfileBottom, NoneReward)
        viewModel.userCenterInfo.observe(viewLifecycleOwner) {
            userCenterAdapter.submitList(it)
            // An empty list shows titleText and hides userList; a non-empty one does the reverse.
            binding.titleText.isVisible = it.isEmpty()
            binding.userList.isVisible = !it.isEmpty()
        }
        // Every emitted ad unit starts a new load, so repeated emissions load repeatedly.
        adViewModel.bannerAdUnit.observe(viewLifecycleOwner) { adUnitBean ->
            loadAdBefore(adUnitBean)
        }

    }

    private fun initView(binding: FragmentUserCenterBinding) {
        // The header is gone and the content frame visible from the start.
        binding.headerFrame.isGone = true
        binding.contentFrame.isGone = false
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // 创建 GridLayoutManager，设置为两列
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // 设置 SpanSize，每项都占满两列
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Returns 2 for every position, so each item fills a whole row of the two-column grid.
            override fun getSpanSize(position: Int): Int {
                userCenterAdapter.getItemViewType(position)
                return 2
            }
        }
        // Routes clicks by UserCenter subtype; Title, UserAvatarAndAccount and UserBalance do
        // nothing.
        userCenterAdapter.setClickListener {
            when (it) {
                is UserCenter.Title,
                is UserCenter.UserAvatarAndAccount,
                is UserCenter.UserBalance -> {}


                is UserCenter.InfoItem -> {
                    // Matches on the displayed title text, so changing these strings silently
                    // stops the routing.
                    when (it.title) {
                        "隐私条款" -> startPrivacyActivity(1)
                        "更多应用" -> {

                            // If no activity can handle the view intent, startActivity throws; the
                            // exception is printed instead of crashing.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse("https://downloads.example/app/downloads")
                                startActivity(intent)
                            } catch (exception: java.lang.Exception) {
                                exception.printStackTrace()
                            }

                        }

                        "账号注销" -> {
                            // The cast requires the host activity to be a BaseActivity, otherwise
                            // it throws ClassCastException.
                            DeleteUserDialog().apply {
                                (this@UserCenterFragment.requireActivity() as BaseActivity).addFragment(this)
                            }

                        }
                    }
                }

                // Withdraw is matched by equality rather than with is, as a single object.
                UserCenter.Withdraw -> {
                    WithdrawActivity.startActivity(requireContext())
                }

            }
        }

        binding.userList.layoutManager = layoutManager
        binding.userList.adapter = userCenterAdapter
    }

    /**
     * The result exposes onSuccess and onFailure, and apply chains both on it; exactly one of them
     * is expected to run.
     */
    private fun loadAdBefore(adUnitResponseBean: AdUnitResponseBean) {
        adViewModel.getAdRequestParams(adUnitResponseBean.adUnitId).apply {
            onSuccess {
                when (it.adLoadType) {
                    is BannerAd -> {
                        // A Bottom position selects the bottom manager and contentFrame; any other
                        // position selects the top manager and headerFrame.
                        loadBannerAd(
                            it.adLoadType.position == BannerAd.BannerPosition.Bottom,
                            adUnitResponseBean.adUnitId
                        )
                    }
                    else -> {}
                }
            }
            onFailure {
                // Failure only notifies the view model; no banner is loaded.
                adViewModel.getAdRequestParamsError()
            }
        }
    }


    private fun loadBannerAd(isBottom: Boolean, adUnitId: String) {

        // Without a successful ad init nothing loads; a RuntimeException carrying the
        // ads_unavailable string is reported instead.
        if (mApplication.adInitSuccess) {
            mBinding?.let { binding ->
                val bannerAdManager = if (isBottom) {
                    bottomBannerAdManager
                } else {
                    topBannerAdManager
                }
                val bannerContainer = if (isBottom) {
                    binding.contentFrame
                } else {
                    binding.headerFrame
                }
                // Passes 350f and 150f as the two size arguments for the banner.
                bannerAdManager.loadBanner(
                    requireActivity(),
                    bannerContainer,
                    adUnitId,
                    350f,
                    150f,
                    object : AdShowCallback {
                        // Regardless of complete, the manager's ads are destroyed and the
                        // container emptied.
                        override fun close(complete: Boolean) {
                            bannerAdManager.destroyAds()
                            bannerContainer.removeAllViews()
                        }

                        // Logs and reports the error with BannerError, the code and message, and
                        // the ad unit id.
                        override fun error(code: String?, msg: String?) {
                            Logger.instance.logDebug("banner", "error: code===${code}   msg===$msg ")
                            adViewModel.report(
                                BannerError,
                                "code===$code",
                                "message===$msg",
                                adUnitId
                            )
                        }

                        override fun show(adInfo: String?) {
                            // Only a non-null adInfo is forwarded.
                            adInfo?.let {
                                adViewModel.adInfoRepost(it)
                            }

                        }

                    })
            }
        } else {
            CrashReporter.instance.reportException(RuntimeException(getString(R.string.ads_unavailable)))
        }
    }


    private fun startPrivacyActivity(position: Int) {
        PrivacyActivity.startActivity(requireActivity(), position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is assigned before initView and initData run, so ad callbacks can reach it.
        val binding =
            FragmentUserCenterBinding.inflate(inflater, container, false).apply { mBinding = this }
        // Data binding expressions follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.fetchData(
            resources.getBoolean(R.bool.user_center_fetch_flag)
        )
        observeContext(viewModel.contextEvent)
        initView(binding)
        initData(binding)
        return binding.root
    }

    /**
     * Touching the lazy managers here creates them if no banner was ever loaded, then destroys
     * their ads.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAG", "onDestroy: ")
        topBannerAdManager.destroyAds()
        bottomBannerAdManager.destroyAds()
    }
}
