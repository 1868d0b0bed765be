/*
 * Shows the user's income summary and a paged, refreshable list of bill entries filtered by a
 * selected bill type. initData asks MineIncomeViewModel for the income summary and the first page
 * of bills, then observes both results. The refresh layout's listeners request either page 1 or
 * the next page for binding.selectedType. The bill observer clears the adapter only when the view
 * model's page is 1, so later pages are appended. Errors from either request are shown as toasts.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.common.module.R
import com.common.module.databinding.ActivityMineBillBinding
import com.common.module.databinding.ItemMineBillBinding
import com.common.module.logic.bean.main.response.BillDetailData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.upgrade.MineIncomeViewModel
import com.gartalia.memjibb.ui.activity.MBActivity

open class MineBillActivity : CommonActivity<ActivityMineBillBinding>() {

    companion object {
        /**
         * Launches MBActivity from the given context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MBActivity::class.java))
        }
    }

    private val viewModel by viewModels<MineIncomeViewModel>()


    override fun getOutsizeStatusBarView(): View? {
        return binding.titleText
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_bill

    fun setBillType(type: Int) {
        // Returns early when the type is already selected, so re-tapping it does not reload; a new
        // type restarts the list at page 1.
        if (binding.selectedType == type) return
        binding.selectedType = type
        viewModel.loadBillDetail(binding.selectedType, 1)
    }


    override fun ActivityMineBillBinding.initView() {
        binding.activity = this@MineBillActivity
        binding.selectedType = 1
        binding.recyclerView.adapter = billDetailAdapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadBillDetail(binding.selectedType, 1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page comes from viewModel.page, so after page 2 has loaded, load-more
            // requests page 3.
            viewModel.loadBillDetail(binding.selectedType, viewModel.page + 1)
        }
    }

    override fun initData() {
        viewModel.getMineIncomeData()
        viewModel.loadBillDetail(binding.selectedType, 1)
        viewModel.mineIncomeData.observe(this) {
            it?.data?.let { data ->
                binding.incomeData = data
            } ?: it?.error?.message?.let { it1 -> showToast(it1) }
        }
        viewModel.billDetailData.observe(this) {
            // Tells the refresh layout whether the returned bill list is null or empty, so it can
            // end the refresh or load-more state.
            binding.refreshLayout.finish(viewModel.page, it?.data?.bills.isNullOrEmpty())
            it?.data?.let { data ->
                if (viewModel.page == 1) billDetailAdapter.clear()
                billDetailAdapter.setData(data)
            } ?: it?.error?.message?.let { it1 -> showToast(it1) }
        }
    }

    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }


    val billDetailAdapter = BillDetailAdapter()

    class BillDetailAdapter : BaseBindingAdapter<BillDetailData.Bill, ItemMineBillBinding>() {

        private var labels: BillDetailData.Labels? = null

        override fun bindHolder(
            holder: BaseViewHolder<ItemMineBillBinding>,
            binding: ItemMineBillBinding,
            item: BillDetailData.Bill?,
            position: Int
        ) {
            // Selection is reset on every bind and is not stored per item, so a recycled view does
            // not keep another row's toggle.
            binding.selected = false
            binding.bill = item
            binding.labels = labels
            // Toggle the item's selected state and swap its indicator icon
            binding.root.setOnClickListener {
                binding.selected = binding.selected == false
                binding.iconView.setImageResource(if (binding.selected == true) R.mipmap.ic_bill_selected else R.mipmap.ic_bill_unselected)
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_mine_bill
        }

        fun setData(data: BillDetailData) {
            // All rows share these labels, which each response replaces; a null bills list leaves
            // the rows unchanged.
            this.labels = data.labels
            data.bills?.let { bills ->
                putList(bills)
            }
        }
    }
}
