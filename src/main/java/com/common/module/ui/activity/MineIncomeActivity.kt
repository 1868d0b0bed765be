/*
 * Shows an income screen with a summary block and a paged, filterable list of income records, both
 * loaded through MineIncomeViewModel and bound through data binding. initData starts the first
 * loads and observes two LiveData results; initView wires pull-to-refresh to reload page 1 and
 * load-more to request the next page, both using the coin filter held in the binding. The list
 * adapter picks a row layout from each record's coinKey, and tapping a non-gold row opens a bottom
 * sheet that lists that record's panel entries. The ViewModel's page value is shared state, read
 * when results arrive to decide whether to replace or append rows.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.common.module.R
import com.common.module.databinding.ActivityMineIncomeBinding
import com.common.module.databinding.DialogIncomeDetailOtherBinding
import com.common.module.databinding.ItemIncomeDetailAdGoldBinding
import com.common.module.databinding.ItemIncomeDetailOtherBinding
import com.common.module.databinding.ItemIncomeSourceInfoBinding
import com.common.module.logic.bean.main.response.IncomeDetailData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.upgrade.MineIncomeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartalia.memjibb.ui.activity.MIActivity

open class MineIncomeActivity : CommonActivity<ActivityMineIncomeBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MIActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_income
    }

    /**
     * Scoped to this activity, so its page counter and LiveData survive until the activity
     * finishes.
     */
    private val viewModel: MineIncomeViewModel by viewModels()
    private val adapter = IncomeDetailAdapter()

    /**
     * Only viewModel is handed to the base class through this list.
     */
    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getOutsizeStatusBarView(): View {
        return binding.titleText
    }

    override fun initData() {
        // The detail list starts unfiltered with a null coin, matching the null currentCoin set in
        // initView.
        viewModel.getMineIncomeData()
        viewModel.loadIncomeDetail(null, 1)
        viewModel.mineIncomeData.observe(this) { result ->
            result?.data?.let { data ->
                binding.incomeData = data
                // getOrNull tolerates fewer than three profits; with two entries, profitThree is
                // bound as null.
                binding.profitOne = data.profits?.getOrNull(0)
                binding.profitTwo = data.profits?.getOrNull(1)
                binding.profitThree = data.profits?.getOrNull(2)
            } ?: result?.error?.message?.let { showToast(it) }
        }

        // Each result also ends the refresh or load-more gesture, passing the current page and
        // whether the result has no records.
        viewModel.incomeDetailData.observe(this) { result ->
            binding.refreshLayout.finish(
                viewModel.page,
                result?.data?.record.isNullOrEmpty()
            )
            result?.data?.let { data ->
                if (viewModel.page == 1) {
                    adapter.clear()
                }
                // A result with null records appends nothing.
                adapter.putList(data.record ?: listOf())
            } ?: result?.error?.message?.let { showToast(it) }
            // The empty hint shows only when the first page has no records
            binding.emptyView2.visibility = if (viewModel.page == 1) {
                if (result?.data?.record.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else View.GONE
        }
    }

    fun setActiveTab(tab: String) {
        Log.d("MineIncomeActivity", "setActiveTab: $tab")
        // Tapping the active tab clears the filter, and any other tab selects it: with "gold"
        // active, tapping "gold" gives null and tapping "cash" gives "cash".
        binding.currentCoin = if (tab != binding.currentCoin) tab else null
        // Any tab change restarts the list from page 1.
        viewModel.loadIncomeDetail(binding.currentCoin, 1)
    }

    fun toBillActivity() {
        MineBillActivity.start(this)
    }

    override fun ActivityMineIncomeBinding.initView() {
        activity = this@MineIncomeActivity
        currentCoin = null
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(VerticalItemDecoration())
        // Refresh reloads both the summary and page 1 under the current coin filter.
        refreshLayout.setOnRefreshListener {
            viewModel.getMineIncomeData()
            viewModel.loadIncomeDetail(this@MineIncomeActivity.binding.currentCoin, 1)
        }
        refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the page after viewModel.page, keeping the current filter.
            viewModel.loadIncomeDetail(this@MineIncomeActivity.binding.currentCoin, viewModel.page + 1)
        }
    }

    class IncomeDetailAdapter : BaseBindingAdapter<IncomeDetailData.Record, ViewDataBinding>() {
        /**
         * The view type is the layout resource id itself, which getLayoutId passes straight
         * through.
         */
        override fun getItemViewType(position: Int): Int {
            return getViewType(dataList.getOrNull(position))
        }

        fun getViewType(record: IncomeDetailData.Record?): Int {
            // Only coinKey "gold" gets the gold layout; a null record, a null coinKey or any other
            // key falls to the other layout.
            return when (record?.coinKey) {
                "gold" -> R.layout.item_income_detail_ad_gold
                else -> R.layout.item_income_detail_other
            }
        }

        override fun bindHolder(
            holder: BaseViewHolder<ViewDataBinding>,
            binding: ViewDataBinding,
            item: IncomeDetailData.Record?,
            position: Int
        ) {
            when (binding) {
                is ItemIncomeDetailAdGoldBinding -> {
                    binding.record = item
                }
                is ItemIncomeDetailOtherBinding -> {
                    binding.record = item
                    // Only non-gold rows respond to taps, and the dialog receives the item even if
                    // it is null.
                    binding.root.setOnClickListener {
                        IncomeSourceDialog(requireContext(holder), item).show()
                    }
                }
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return viewType
        }
    }

    class IncomeSourceDialog(
        context: Context,
        val record: IncomeDetailData.Record?
    ) : BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

        /**
         * Inflated during construction with the dialog's own inflater, so the binding is ready
         * before onCreate runs.
         */
        private val binding = DialogIncomeDetailOtherBinding.inflate(layoutInflater)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding.recyclerView.adapter = IncomeSourceAdapter().apply {
                // A null record, panel or body gives the sheet an empty list.
                putList(record?.panel?.body ?: listOf())
            }
            binding.record = this.record
            // The sheet is sized to the full screen width in pixels, with height wrapping its
            // content.
            setContentView(
                binding.root,
                ViewGroup.LayoutParams(
                    context.resources.displayMetrics.widthPixels,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        class IncomeSourceAdapter : BaseBindingAdapter<IncomeDetailData.Record.Panel.Body, ItemIncomeSourceInfoBinding>() {
            override fun bindHolder(
                holder: BaseViewHolder<ItemIncomeSourceInfoBinding>,
                binding: ItemIncomeSourceInfoBinding,
                item: IncomeDetailData.Record.Panel.Body?,
                position: Int
            ) {
                // A null item leaves the row's label and value as they were.
                item?.let {
                    binding.label = it.label
                    binding.value = it.value
                }
            }

            override fun getLayoutId(viewType: Int): Int {
                // Every row uses one layout, whatever the view type.
                return R.layout.item_income_source_info
            }
        }
    }
}
