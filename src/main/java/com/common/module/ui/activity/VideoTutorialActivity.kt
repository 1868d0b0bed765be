/*
 * Shows video tutorials grouped by type. initData fetches the types, adds one tab per type with
 * the type id stored as the tab tag, and loads page 1 of the first type. Tab selection,
 * pull-to-refresh and load-more each read the selected tab's tag back as an Int and ask the view
 * model for a page. A single observer of videoListData then replaces or appends the adapter's rows
 * depending on viewModel.page. Tapping a row routes by the item's types value to an in-app web
 * page, the video detail screen or the system browser.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.module.R
import com.common.module.databinding.ActivityVideoTutorialBinding
import com.common.module.databinding.ItemVideoTutorialBinding
import com.common.module.logic.bean.main.response.VideoListData.VideoItem
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.upgrade.VideoTutorialViewModel
import com.google.android.material.tabs.TabLayout
import com.gartalia.memjibb.ui.activity.VTActivity
import com.luck.picture.lib.utils.ToastUtils

/**
 * 影视教程
 */
open class VideoTutorialActivity : CommonActivity<ActivityVideoTutorialBinding>(), TabLayout.OnTabSelectedListener {

    private val viewModel: VideoTutorialViewModel by viewModels()

    override fun getOutsizeStatusBarView(): View = binding.textView11

    override fun ActivityVideoTutorialBinding.initView() {
        activity = this@VideoTutorialActivity
        videoRecycler.layoutManager = LinearLayoutManager(this@VideoTutorialActivity)
        videoRecycler.adapter = adapter
        videoRecycler.addItemDecoration(VerticalItemDecoration(8))

        tabLayout.addOnTabSelectedListener(this@VideoTutorialActivity)

        refreshLayout.setOnRefreshListener {
            // Refresh always asks for page 1 of the selected tab; a tag that is null or not
            // numeric gives a null typeId, which is passed on as is.
            val tabCount = tabLayout.getTabAt(tabLayout.selectedTabPosition)
            val typeId = tabCount?.tag?.toString()?.toIntOrNull()
            viewModel.getVideoListData(typeId, 1)
        }
        refreshLayout.setOnLoadMoreListener {
            val tabCount = tabLayout.getTabAt(tabLayout.selectedTabPosition)
            val typeId = tabCount?.tag?.toString()?.toIntOrNull()
            // Load-more asks for one past viewModel.page, so the observer sees a page above 1 and
            // appends instead of clearing.
            viewModel.getVideoListData(typeId, viewModel.page + 1)
        }
    }

    override fun initData() {
        viewModel.getVideoTypeData { videoTypeData, error ->
            videoTypeData?.list?.forEach {
                // Each tab's tag carries the type id, which the listeners recover with
                // toString().toIntOrNull().
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it?.name).also { tab -> tab.tag = it?.id; })
            }
            videoTypeData?.list?.firstOrNull()?.id?.toInt()?.let { viewModel.getVideoListData(it, 1) }
            binding.videoType = videoTypeData;
            // Tabs are added from whatever list came back before the error, if there is one, is
            // shown as a toast.
            if (error != null) {
                showToast(error)
            }
        }

        viewModel.videoListData.observe(this) { state ->
            state?.data?.list?.let { list ->
                if (viewModel.page == 1) {
                    adapter.clear()
                }
                adapter.putList(list)
            }
            // The empty view shows only for an empty first page; for example, page 3 returning no
            // items leaves the earlier rows in place and the empty view hidden.
            binding.emptyView.visibility = if (state?.data?.list.isNullOrEmpty() && viewModel.page == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Runs on every emission, empty or not, with the page number and whether this
            // response's list was empty.
            binding.refreshLayout.finish(viewModel.page, state?.data?.list.isNullOrEmpty())
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val typeId = it.tag?.toString()?.toIntOrNull()
            // Switching tab restarts at page 1, so the observer clears the previous type's rows.
            viewModel.getVideoListData(typeId, 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun getLayoutId() = R.layout.activity_video_tutorial

    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    class VideoTutorialAdapter : BaseBindingAdapter<VideoItem, ItemVideoTutorialBinding>() {
        fun openBrowser(
            context: Context,
            data: String?
        ) {
            // A null or blank link only shows a toast; any other value is parsed with toUri and
            // sent out as an ACTION_VIEW intent.
            if (data.isNullOrBlank()) {
                ToastUtils.showToast(context, "url地址不存在")
                return
            }

            val realUrl = data.toUri()
            context.startActivity(Intent(Intent.ACTION_VIEW, realUrl))

        }

        fun openVideo(context: Context, data: VideoItem?) {
            VideoDetailActivity.startActivity(context, data?.cover, data?.title, data?.sourceLink)
        }

        fun openWebView(
            context: Context,
            title: String?,
            data: String?
        ) {

            // A null link opens nothing; a null title becomes an empty string.
            if (data == null) return

            CurrencyWebViewActivity.startActivity(context, title.orEmpty(), data)
        }

        override fun bindHolder(
            holder: BaseBindingAdapter.BaseViewHolder<ItemVideoTutorialBinding>,
            binding: ItemVideoTutorialBinding,
            item: VideoItem?,
            position: Int
        ) {
            binding.coverUrl = item?.cover
            binding.title = item?.title
            binding.root.setOnClickListener {
                Log.d("VideoTutorialActivity", "openBrowser: " + item)
                // 0 and 2 open the link in CurrencyWebViewActivity, 1 opens VideoDetailActivity
                // with the cover, title and link, and any other value, null included, goes to the
                // external browser.
                when (item?.types) {
                    0, 2 -> {
                        openWebView(requireContext(holder), item?.title, item?.sourceLink)
                    }

                    1 -> { //  视频教程类型
                        openVideo(requireContext(holder), item)
                    }

                    else -> {
                        openBrowser(requireContext(holder), item?.sourceLink)
                    }
                }
            }

        }

        override fun getLayoutId(viewType: Int) = R.layout.item_video_tutorial

    }

    private val adapter = VideoTutorialAdapter()

    companion object {

        fun startActivity(context: Context) {
            // Starts VTActivity, not VideoTutorialActivity itself, and adds no extras.
            context.startActivity(Intent(context, VTActivity::class.java))
        }

    }
}
