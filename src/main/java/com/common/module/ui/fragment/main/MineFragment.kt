/*
 * Shows account data from MineViewModel together with a paged, swipe-refreshable list of
 * withdrawal records for the selected tab. changeWithdrawTab sets the records view model's coinKey
 * and loads page 1. Pull-to-refresh and onResume reload page 1, and load-more asks for the view
 * model's page plus one. A bottom banner is requested only when the application reports that ad
 * init succeeded.
 */
package com.common.module.ui.fragment.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.common.module.R
import com.common.module.databinding.FragmentMineBinding
import com.common.module.databinding.ItemMineWithdrawRecordBinding
import com.common.module.logic.bean.old.BannerAd
import com.common.module.logic.bean.old.NoneReward
import com.common.module.logic.bean.old.PersonalCenter
import com.common.module.logic.bean.old.Record
import com.common.module.logic.util.ad.BannerAdHelper
import com.common.module.ui.activity.MineIncomeActivity
import com.common.module.ui.activity.MineWechatActivity
import com.common.module.ui.activity.WithdrawActivity
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonFragment
import com.common.module.ui.fragment.UserCenterFragment
import com.common.module.ui.vm.AdViewModel
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.WithdrawRecordsViewModel
import com.common.module.ui.vm.upgrade.MineViewModel
import com.gartalia.memjibb.MApplication
import kotlinx.coroutines.launch

class MineFragment : CommonFragment<FragmentMineBinding>() {

    private val viewModel by viewModels<MineViewModel>()

    /**
     * Binds each Record into its row through data binding; a null item leaves the row's binding
     * untouched.
     */
    class WithdrawRecordAdapter :
        BaseBindingAdapter<Record, ItemMineWithdrawRecordBinding>() {
        override fun bindHolder(
            holder: BaseBindingAdapter.BaseViewHolder<ItemMineWithdrawRecordBinding>,
            binding: ItemMineWithdrawRecordBinding,
            item: Record?,
            position: Int
        ) {
            item?.let {
                binding.record = it
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_mine_withdraw_record
        }
    }

    private val withdrawRecordsViewModel by viewModels<WithdrawRecordsViewModel>()

    /**
     * Page 1 replaces the list and any other page appends. Example: if page 1 returns an empty
     * list, the adapter is cleared, the empty view is shown and no-more-data is set. If page 3
     * returns five records, the load-more spinner ends, the records are appended and the empty
     * view is hidden. A null result changes nothing, including the refresh indicators.
     */
    private fun loadRecords(page: Int = 1) {
        lifecycleScope.launch {
            // True for every page after the first, so it marks a load-more rather than a
            // pull-to-refresh.
            val refresh = page != 1
            val records = withdrawRecordsViewModel.loadRecordsAsync(page)
            records?.let {
                var showEmptyView = false
                if (!refresh) {
                    showEmptyView = records.isEmpty()
                    withdrawRecordAdapter.clear()
                    binding.refreshLayout.setNoMoreData(false)
                }
                if (refresh) {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()
                // Any empty page stops further load-more; on page 1 this overrides the reset
                // above.
                binding.refreshLayout.setNoMoreData(records.isEmpty())
                withdrawRecordAdapter.putList(records)
                binding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
            }
        }
    }

    private val withdrawRecordAdapter = WithdrawRecordAdapter()

    private val adViewModel by viewModels<AdViewModel>()

    fun jumpToIncomeActivity() {
        MineIncomeActivity.start(requireContext())
    }

    /**
     * Index 1 selects team_gold, 2 selects ts_cash, and any other value selects gold. statusCode
     * is also pushed to the layout, and the list restarts from page 1 under the new key.
     */
    fun changeWithdrawTab(index: Int) {
        binding.statusCode = index
        withdrawRecordsViewModel.coinKey = when (index) {
            1 -> "team_gold"
            2 -> "ts_cash"
            else -> "gold"
        }
        loadRecords()
    }

    override fun getObserveContextList(): List<BaseViewModel> =
        listOf(viewModel, adViewModel, withdrawRecordsViewModel)

    override fun initData() {
        // Data takes priority; the error toast appears only when data is null, with a fixed
        // fallback text when the error has no message.
        viewModel.mineData.observe(this) {
            it.data?.let { data ->
                binding.mineData = data
            } ?: it.error?.let { error ->
                showToast(error.message ?: "未知错误")
            }
        }
    }

    /**
     * Adds UserCenterFragment without a container, tagged by its simple class name; each call adds
     * another instance.
     */
    fun jumpToUserCenter() {
        childFragmentManager
            .beginTransaction()
            .add(
                UserCenterFragment(),
                UserCenterFragment::class.java.simpleName
            ).commit()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    fun jumpToWithdrawActivity() {
        WithdrawActivity.startActivity(requireActivity())
    }

    /**
     * Reloads account data and page 1 on every resume, so extra pages loaded earlier are dropped.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getMineData_2()
        loadRecords()
    }

    override fun setAdConfig() {

        // The banner request and its observer are set up only when this application flag is true;
        // otherwise the failure is reported and a toast is shown.
        if((requireActivity().application as MApplication).adInitSuccess){
            adViewModel.getAdUnit(BannerAd(BannerAd.BannerPosition.Bottom), PersonalCenter, NoneReward)
            adViewModel.bannerAdUnit.observe(this) {
                BannerAdHelper(requireActivity()).show(binding.avatarFrame, it.adUnitId)
            }
        }else{
            CrashReporter.reportException(RuntimeException(getString(R.string.ad_config_error)))
            showToast(getString(R.string.ad_load_failed))
        }

    }

    fun toEditWechat() {
        MineWechatActivity.start(requireContext())
    }


    /**
     * Assigning mineFragment lets the layout's binding expressions call this fragment's public
     * methods. Selecting tab 0 sets coinKey to gold and starts the first load.
     */
    override fun FragmentMineBinding.initView() {
        mineFragment = this@MineFragment

        changeWithdrawTab(0)

        recyclerView.adapter = withdrawRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        refreshLayout.setOnRefreshListener {
            viewModel.getMineData_2()
            loadRecords()
        }
        refreshLayout.setOnLoadMoreListener {
            // The next page number comes from the view model's getPage.
            loadRecords(withdrawRecordsViewModel.getPage() + 1)
        }
    }
}
