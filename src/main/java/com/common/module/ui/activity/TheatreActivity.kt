/*
 * Hosts a tabbed pager of categories, plus a search box and a history entry point. onCreate builds
 * a TheatrePageAdapter from the view model's current state, inflates the binding, wires clicks and
 * the tab mediator, then starts collecting uiState. A Success state pushes categories into the
 * adapter the pager already holds, and Failed hides the tabs and the pager. Content is shown and
 * data is requested only when DJXSdk reports a successful start. onDestroy detaches the mediator
 * and clears the pager adapter.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent
import com.bytedance.sdk.djx.DJXSdk
import com.common.module.R
import com.common.module.databinding.ActivityTheatreBinding
import com.common.module.logic.adapter.TheatrePageAdapter
import com.common.module.logic.bean.old.TheatreResultParams
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.vm.video.TheatreViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.gartalia.memjibb.ui.activity.THActivity

open class TheatreActivity : BaseActivity() {

    var mBinding: ActivityTheatreBinding? = null
    private val mViewModel by viewModels<TheatreViewModel>()
    private var mTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Any state other than Success gives an adapter with no categories, which subscribeData fills
     * later.
     */
    private fun createAdapter(uiState: TheatreViewModel.UiState): TheatrePageAdapter {
        //创建adapter(viewpager2)
        val categories = if (uiState is TheatreViewModel.UiState.Success) {
            uiState.categories
        } else {
            emptyList()
        }
        return TheatrePageAdapter(this, categories)
    }

    private fun initView(binding: ActivityTheatreBinding, adapter: TheatrePageAdapter) {
        binding.coverImage.setOnClickListener {
            TheatreResultActivity.startActivity(this, TheatreResultParams.History)
        }
        binding.tabTitleView.setOnClickListener {
            search(binding)
        }
        // Every editor action, whatever its id, runs a search and is reported as handled.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            search(binding)
            true
        }
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 1
        // Tab titles come from adapter.cates by position, and getOrNull gives a null title when
        // that list is shorter than the pager's item count.
        val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.cates.getOrNull(position)
        }
        tabLayoutMediator.attach()
        mTabLayoutMediator = tabLayoutMediator

        // These lines use mBinding rather than binding, so onCreate must assign mBinding before it
        // calls initView.
        if (DJXSdk.isStartSuccess()) {
            mBinding?.loadingBar?.visibility = View.GONE
            mBinding?.contentLayout?.visibility = View.VISIBLE
            mViewModel.loadDjxData()
        } else {
            showToast(ToastEvent.fromText("短剧功能初始化失败"))
            mBinding?.loadingBar?.visibility = View.VISIBLE
            mBinding?.contentLayout?.visibility = View.GONE
        }
    }

    private fun search(binding: ActivityTheatreBinding) {
        val text = binding.searchInput.text.toString()
        // Blank or whitespace-only input opens nothing.
        if (text.isBlank()) {
            return
        }
        TheatreResultActivity.startActivity(this, TheatreResultParams.Search(text))
    }

    private fun subscribeData() {
        launchCoroutine {
            // Collection stops when the lifecycle drops below STARTED and begins again when it
            // returns, so the collect block runs afresh on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiState.collect {
                    when (it) {

                        TheatreViewModel.UiState.Idle -> {}

                        TheatreViewModel.UiState.Loading -> {}

                        is TheatreViewModel.UiState.Failed -> {
                            mBinding?.tabLayout?.visibility = View.GONE
                            mBinding?.viewPager?.visibility = View.GONE
                            mBinding?.titleView?.visibility = View.VISIBLE
                        }

                        is TheatreViewModel.UiState.Success -> {
                            // The safe cast yields null once onDestroy has cleared the adapter, so
                            // a late Success changes nothing.
                            val theatrePageAdapter = mBinding?.viewPager?.adapter as? TheatrePageAdapter
                            theatrePageAdapter?.updateCates(it.categories)
                        }

                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state is read before the layout exists, so an already successful state gives a
        // filled adapter at once.
        val adapter = createAdapter(mViewModel.uiState.value)

        val binding = DataBindingUtil.setContentView<ActivityTheatreBinding>(this, R.layout.activity_theatre)
        mBinding = binding
        initView(binding, adapter)
        binding.lifecycleOwner = this@TheatreActivity
        subscribeData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching first unhooks the tab mediator from the pager before its adapter is removed.
        mTabLayoutMediator?.detach()
        mBinding?.viewPager?.adapter = null
    }


    companion object {
        fun startActivity(context: Context) {
            // The intent targets THActivity, not this class.
            val target = THActivity::class.java
            context.startActivity(Intent(context, target))
        }
    }

}
