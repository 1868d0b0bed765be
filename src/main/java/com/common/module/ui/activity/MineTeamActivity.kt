/*
 * Shows the user's team: a summary header, tabs built from label data and a paged team list that
 * reloads whenever the tab, refresh or load-more changes. MineTeamViewModel supplies the header,
 * labels and list pages, and the activity decides from its page value whether to clear the list
 * and show the empty view. Tapping a row opens one of two bottom-sheet dialogs, which fetch counts
 * or paged contribution records through the MineTeamDetailViewModel that the activity hands to the
 * adapter. That view model instance is shared by the adapter and every dialog it opens, so they
 * all read the same page value.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.common.module.R
import com.common.module.databinding.ActivityMineTeamBinding
import com.common.module.databinding.DialogTeamListCountBinding
import com.common.module.databinding.DialogTeamListCtrbBinding
import com.common.module.databinding.ItemMineTeamBoxBinding
import com.common.module.databinding.ItemTeamListCtrbBinding
import com.common.module.logic.bean.main.response.MineTeamListCtrbData
import com.common.module.logic.bean.main.response.MineTeamListData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.upgrade.MineTeamDetailViewModel
import com.common.module.ui.vm.upgrade.MineTeamViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.gartalia.memjibb.ui.activity.MTActivity

open class MineTeamActivity : CommonActivity<ActivityMineTeamBinding>(), TabLayout.OnTabSelectedListener {

    private val viewModel: MineTeamViewModel by viewModels()

    private val ctrbViewModel: MineTeamDetailViewModel by viewModels()

    /**
     * Lazy so the adapter is built only on first use, with the activity-scoped detail view model
     * passed on to each dialog it opens.
     */
    private val adapter: MineTeamBoxAdapter by lazy {
        MineTeamBoxAdapter(ctrbViewModel)
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_team

    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel, ctrbViewModel)
    }

    override fun ActivityMineTeamBinding.initView() {
        // Exposes this activity to the layout's binding expressions.
        activity = this@MineTeamActivity
        tabLayout.addOnTabSelectedListener(this@MineTeamActivity)
        teamList.adapter = adapter
        teamList.addItemDecoration(VerticalItemDecoration(8))
        // pull to refresh reloads the first page
        refreshLayout.setOnRefreshListener {
            viewModel.getMineTeamListData(1)
        }
        // loading more requests the next page
        refreshLayout.setOnLoadMoreListener {
            viewModel.getMineTeamListData(viewModel.page + 1)
        }
    }

    override fun getOutsizeStatusBarView(): View {
        return binding.titleText
    }

    override fun initData() {
        // Requests the summary shown in the header; the list itself is first requested when a tab
        // is selected.
        viewModel.getMineTeamData_2()
        viewModel.mineTeamData.observe(this) {
            it?.data?.let {
                binding.data = it
            } ?: kotlin.run {
                // Here `it` is still the observed value, because run has no parameter of its own,
                // so a missing data field falls through to its error.
                it?.error?.let { error -> showToast(error.message ?: "") }
            }
        }
        viewModel.labelData.observe(this) {
            it?.forEach {
                // TabLayout selects the first tab added to an empty layout, which calls
                // onTabSelected and so loads page 1 for that tab's type.
                binding.tabLayout.addTab(
                    binding.tabLayout.newTab().setText(it?.label).setTag(it?.type)
                )
            }
        }
        viewModel.mineTeamListData.observe(this) {
            // Uses the view model's page to finish refresh or load-more, passing whether this page
            // came back empty.
            binding.refreshLayout.finish(viewModel.page, it?.data?.list.isNullOrEmpty())
            it?.data?.let { d ->
                if (viewModel.page == 1) {
                    // A first-page result replaces the current rows; later pages are put after
                    // them.
                    adapter.clear()
                }
                adapter.putList(d.list ?: listOf())
            } ?: kotlin.run {
                it?.error?.let { error -> showToast(error.message ?: "未知错误") }
            }
            // An error leaves data null and so counts as empty: a failed first page shows the
            // empty view along with the toast, while a failed later page hides it.
            binding.emptyView.visibility =
                if (viewModel.page == 1 && it?.data?.list.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    fun goPoster() {
        InvitePosterActivity.start(requireActivity())
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tag holds the label's type; it is read back through its string form, so a tag of 2
        // gives 2, and a null or non-numeric tag gives 0.
        val type = tab?.tag?.toString()?.toIntOrNull() ?: 0
        viewModel.setSelectType(type)
        // Switching type always restarts from the first page.
        viewModel.getMineTeamListData(1)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    companion object {
        fun start(context: Context) {
            // Launches MTActivity, not this class, from the given context.
            context.startActivity(Intent(context, MTActivity::class.java))
        }
    }

    class MineTeamBoxAdapter constructor(
        val viewModel: MineTeamDetailViewModel,
    ) : BaseBindingAdapter<MineTeamListData.TeamItem, ItemMineTeamBoxBinding>() {
        override fun bindHolder(
            holder: BaseBindingAdapter.BaseViewHolder<ItemMineTeamBoxBinding>,
            binding: ItemMineTeamBoxBinding,
            item: MineTeamListData.TeamItem?,
            position: Int
        ) {
            binding.teamItem = item
            binding.inviteLayout.setOnClickListener {
                TeamListCtrbDialog(it.context, item, viewModel).show()
            }
            // only team leaders open the count dialog
            binding.root.setOnClickListener {
                // Rows whose item is null or not a leader ignore taps on the row body.
                if (item != null && item.isLeader()) {
                    TeamListCountDialog(it.context, item, viewModel).show()
                }
            }
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_mine_team_box
    }

    class TeamListCountDialog constructor(
        context: Context,
        val data: MineTeamListData.TeamItem?,
        val viewModel: MineTeamDetailViewModel
    ) :
        BottomSheetDialog(context, R.style.BottomDialogStyle) {
        private val binding = DialogTeamListCountBinding.inflate(layoutInflater)
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The callback fills six slots by alternating team and invite counts for indices 0 to
            // 2; a list shorter than three leaves the later slots null.
            viewModel.getMineTeamCountData(data?.id) {
                binding.firstCount = it?.teamCounts?.getOrNull(0)
                binding.secondCount = it?.inviteCounts?.getOrNull(0)
                binding.thirdCount = it?.teamCounts?.getOrNull(1)
                binding.fourthCount = it?.inviteCounts?.getOrNull(1)
                binding.fifthCount = it?.teamCounts?.getOrNull(2)
                binding.sixthCount = it?.inviteCounts?.getOrNull(2)
            }
            binding.teamItem = data
            setContentView(
                binding.root,
                ViewGroup.LayoutParams(context.resources.displayMetrics.widthPixels, -2)
            )
        }
    }

    class TeamListCtrbDialog constructor(
        context: Context,
        val data: MineTeamListData.TeamItem?,
        val viewModel: MineTeamDetailViewModel
    ) :
        BottomSheetDialog(context, R.style.BottomDialogStyle) {
        private val binding = DialogTeamListCtrbBinding.inflate(layoutInflater)
        private val teamListCtrbAdapter = TeamListCtrbAdapter()

        fun loadData(page: Int) {
            // A missing item id is sent as 0, whereas the count dialog passes the id through even
            // when it is null.
            viewModel.getMineTeamCtrbData(data?.id ?: 0, page) {
                // The empty view depends on the shared detail view model's page as it stands when
                // the callback runs, not on the page argument.
                binding.noData.visibility = if (viewModel.page == 1 && it?.list.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                teamListCtrbAdapter.putList(it?.list ?: listOf())
                binding.refreshLayout.finishLoadMore()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            loadData(1)
            binding.recyclerView.adapter = teamListCtrbAdapter
            binding.refreshLayout.setOnLoadMoreListener {
                // Load-more asks for the page after the shared view model's current one.
                loadData(viewModel.page + 1)
            }
            binding.teamItem = data
            setContentView(
                binding.root,
                ViewGroup.LayoutParams(context.resources.displayMetrics.widthPixels, -2)
            )
        }

        class TeamListCtrbAdapter : BaseBindingAdapter<MineTeamListCtrbData.CtrbItem, ItemTeamListCtrbBinding>() {
            override fun bindHolder(
                holder: BaseBindingAdapter.BaseViewHolder<ItemTeamListCtrbBinding>,
                binding: ItemTeamListCtrbBinding,
                item: MineTeamListCtrbData.CtrbItem?,
                position: Int
            ) {
                // A null item sets nothing, so a recycled row keeps the texts it showed before.
                item?.also {
                    binding.titleText = it.label
                    binding.subtitleText = it.datetime
                    binding.detailText = it.value
                }
            }

            override fun getLayoutId(viewType: Int): Int = R.layout.item_team_list_ctrb

        }
    }

}
