/*
 * Shows the short-drama screen: a search bar over a TabLayout and ViewPager2 of category pages.
 * initView builds the pager adapter from the view model's current state, links the tabs through a
 * TabLayoutMediator and wires the search controls to TheatreResultActivity. It asks the view model
 * to load data only when DJXSdk reports a successful start. subscribeData then feeds later
 * categories into that same adapter or hides the tabs on failure, and onDestroy releases the
 * mediator and adapter.
 */
package com.common.module.ui.fragment.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.sdk.djx.DJXSdk
import com.common.module.R
import com.common.module.databinding.FragmentTheatreBinding
import com.common.module.logic.adapter.TheatrePageAdapter
import com.common.module.logic.bean.old.TheatreResultParams
import com.common.module.ui.activity.TheatreResultActivity
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.vm.video.TheatreViewModel
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

/** 短剧 */
class TheatreFragment : CommonFragment<FragmentTheatreBinding>() {
    private val mViewModel: TheatreViewModel by viewModels()
    private var mTabLayoutMediator: TabLayoutMediator? = null

    private fun createAdapter(uiState: TheatreViewModel.UiState): TheatrePageAdapter {
        // Any state other than Success, such as Idle or Loading, gives an empty category list, so
        // the pager starts with no pages.
        val cateConfigs = when (uiState) {
            is TheatreViewModel.UiState.Success -> uiState.categories
            else -> emptyList()
        }
        return TheatrePageAdapter(this, cateConfigs)
    }

    private fun subscribeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the fragment reaches STARTED and stops below it,
                // so updates reach the views only while the fragment is visible.
                mViewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is TheatreViewModel.UiState.Failed -> {
                            // On failure the tabs and pager are hidden and the title text is shown
                            // in their place.
                            binding.tabLayout.visibility = View.GONE
                            binding.viewPager.visibility = View.GONE
                            binding.titleText.visibility = View.VISIBLE
                        }

                        TheatreViewModel.UiState.Idle,
                        TheatreViewModel.UiState.Loading -> {
                        }

                        is TheatreViewModel.UiState.Success -> {
                            (binding.viewPager.adapter as? TheatrePageAdapter)
                                ?.updateCates(uiState.categories)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTabLayoutMediator?.detach()
        binding.viewPager.post {
            binding.viewPager.adapter = null
        }
    }

    override fun onResume() {
        super.onResume()
        DJXSdk.isStartSuccess()
    }

    override fun getLayoutId(): Int = R.layout.fragment_theatre

    override fun FragmentTheatreBinding.initView() {
        binding.lifecycleOwner = this@TheatreFragment
        // The adapter must exist before subscribeData runs; otherwise the cast in the Success
        // branch yields null and that update is dropped.
        initView(createAdapter(mViewModel.uiState.value))
        subscribeData()
    }

    private fun FragmentTheatreBinding.initView(adapter: TheatrePageAdapter) {
        fun search() {
            val text = searchInput.text.toString()
            // Empty or whitespace-only input starts nothing.
            if (text.isBlank()) return
            val activity = requireActivity()
            activity.apply {
                TheatreResultActivity.startActivity(this, TheatreResultParams.Search(text))
            }
        }

        searchIcon.setOnClickListener {
            // The icon opens the result screen in History mode and does not search.
            TheatreResultActivity.startActivity(requireActivity(), TheatreResultParams.History)
        }
        searchTitle.setOnClickListener {
            search()
        }
        searchInput.setOnEditorActionListener { _, _, _ ->
            search()
            // Returning true consumes every editor action after search runs.
            true
        }
        viewPager.adapter = adapter
        viewPager.offscreenPageLimit = 1
        mTabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
             val cateConfig = adapter.cates.getOrNull(pos)
             tab.text = cateConfig
        }.also {
            it.attach()
        }
        // Categories are requested only after a successful start; otherwise the progress indicator
        // stays visible and the pager stays empty.
        if (DJXSdk.isStartSuccess()) {
            binding.loadingProgress.visibility = View.GONE
            binding.rootContainer.visibility = View.VISIBLE
            mViewModel.loadDjxData()
        } else {
            showToast("短剧功能初始化失败")
            binding.loadingProgress.visibility = View.VISIBLE
            binding.rootContainer.visibility = View.GONE
        }
    }
}
