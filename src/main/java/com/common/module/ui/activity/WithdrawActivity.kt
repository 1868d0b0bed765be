/*
 * Runs a withdrawal screen: coin types from WithdrawViewModelNew become tabs, the selected coin's
 * amount options fill a three-column grid, and the balance line is rebuilt on each coin change.
 * onCreate calls initView, which wires clicks and the tab listener, and then initData, which
 * requests coins and observes LiveData. Selecting a tab calls setSelectCoin, and the resulting
 * selectCoin update refills the adapter and sets selectCoinItem to the first amount. Grid taps
 * replace that item. The first tap also requests an ad unit from AdViewModel, and a successful
 * withdrawal reloads the coins, which starts the chain again.
 */
package com.common.module.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.sdk.commonsdk.biz.proguard.event.ToastEvent as ToastMessage
import com.bytedance.sdk.commonsdk.biz.proguard.location.AdLoader
import com.bytedance.sdk.commonsdk.biz.proguard.location.CrashReporter
import com.common.module.R
import com.common.module.databinding.ActivityWithdrawBinding
import com.common.module.logic.adapter.WithDrawAdapter
import com.common.module.logic.bean.old.InterstitialFullAd
import com.common.module.logic.bean.old.NoneReward
import com.common.module.logic.bean.old.QuizPopup
import com.common.module.logic.bean.old.reservedInteger
import com.common.module.ui.base.BaseActivity
import com.common.module.ui.dialog.AliPayAccountDialog
import com.common.module.ui.fragment.WithdrawRecordsFragment
import com.common.module.ui.view.SpanStringBuild
import com.common.module.ui.vm.AdViewModel
import com.common.module.ui.vm.upgrade.WithdrawViewModelNew
import com.google.android.material.tabs.TabLayout
import com.gartalia.memjibb.MApplication
import com.gartalia.memjibb.ui.activity.WActivity
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

open class WithdrawActivity : BaseActivity() {

    /**
     * Starts empty; items are supplied only from the selectCoin observer in initData.
     */
    private val withDrawAdapter = WithDrawAdapter(emptyList())

    internal val viewModel: WithdrawViewModelNew by lazy {
        ViewModelProvider(this)[WithdrawViewModelNew::class.java]
    }

    private val adViewModel: AdViewModel by lazy {
        ViewModelProvider(this)[AdViewModel::class.java]
    }

    companion object {
        /**
         * The launched class is WActivity, not WithdrawActivity.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WActivity::class.java))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData(binding: ActivityWithdrawBinding) {
        viewModel.getCoins()

        // Each coin list rebuilds all tabs, so a reload after a withdrawal drops the old tabs and
        // selects the first tab again, which triggers onTabSelected and setSelectCoin.
        viewModel.coinData.observe(this) { list ->
            binding.tabLayout.removeAllTabs()
            for (item in list) {
                val newTab = binding.tabLayout.newTab()
                newTab.text = item.coinName
                binding.tabLayout.addTab(newTab)

                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
            }
        }

        viewModel.selectCoin.observe(this) { coin ->

            Log.d("WithdrawActivity", "initData: $coin")

            // Reads selectCoin.value directly, which is the coin this observer just received.
            showAvailableMoney(binding)

            withDrawAdapter.setItems(coin.cnyList ?: emptyList())

            // An amount is preselected: the first option, or null when cnyList is null or empty.
            // postValue delivers it on a later main-thread pass, not immediately.
            viewModel.selectCoinItem.postValue(coin.cnyList?.firstOrNull())

            // A full refresh is needed because setItems replaces the whole list.
            withDrawAdapter.notifyDataSetChanged()
        }

        viewModel.selectCoinItem.observe(this) { item ->
            Log.d("WithdrawActivity", "initData: $item")
        }

        adViewModel.interstitialFullAdUnit.observe(this) { bean ->
            lifecycleScope.launch {
                // The rewarded ad is loaded only when ad initialisation succeeded. Otherwise the
                // failure is reported and the user sees a toast.
                if ((application as MApplication).adInitSuccess) {
                    AdLoader.loadRewardedAd(this@WithdrawActivity, bean.adUnitId)
                } else {
                    CrashReporter.instance.reportException(
                        RuntimeException(
                            getString(R.string.withdraw_ad_error)
                        )
                    )
                    showToast(ToastMessage.fromText(getString(R.string.withdraw_ad_toast)))
                }
            }
        }

        // A false value is ignored. True triggers a fresh getCoins, whose result flows back
        // through the coinData observer.
        viewModel.withdrawSuccess.observe(this) { b ->
            if (b) {
                viewModel.getCoins()
            }
        }

    }

    private fun initView(binding: ActivityWithdrawBinding) {

        val gridLayoutManager = GridLayoutManager(this, 3)

        binding.recyclerView.layoutManager = gridLayoutManager

        withDrawAdapter.setSelectListener {
            // The interstitial ad is requested only on the first selection
            if (!showedAd) {
                adViewModel.getAdUnit(
                    InterstitialFullAd,
                    QuizPopup,
                    NoneReward
                )
                showedAd = true
            }
            viewModel.selectCoinItem.postValue(it)
        }

        binding.recyclerView.adapter = withDrawAdapter

        binding.zfbLayout.setOnClickListener {
            val aliPayAccountDialog = AliPayAccountDialog()
            // The dialog hands the entered account info back through this callback, which starts
            // the withdrawal with the currently held selection state.
            aliPayAccountDialog.userInfo = { info ->
                viewModel.startWithdraw(info)
            }
            addFragment(aliPayAccountDialog)
        }

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.exchangeRecord.setOnClickListener {
            addFragment(WithdrawRecordsFragment())
        }

        // This listener is attached before any LiveData callback can run, so the first tabs built
        // from coinData already reach setSelectCoin.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.let { viewModel.setSelectCoin(it.toString()) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * This is a plain field that is not saved in the Bundle, so a recreated activity requests the
     * ad again on its first tap.
     */
    private var showedAd = false

    private fun showAvailableMoney(binding: ActivityWithdrawBinding) {
        binding.accountDel.setImageResource(R.mipmap.withdraw_account_icon)
        val selectColor = ContextCompat.getColor(this@WithdrawActivity, R.color.withdraw_amount_color)
        viewModel.selectCoin.value?.let {
            val money = userMoney(it.number, it.cnyUnitAmount)
            binding.textView11.text = SpanStringBuild
                .buildString(this@WithdrawActivity)
                .apply { addString("\u4f59\u989d\uff1a") }
                .apply {
                    // At a unit amount of 1, only the converted money is shown. Otherwise the raw
                    // number is shown with the converted value, for example number 12345 at 10000
                    // gives "12345 ≈" followed by the formatted 1.23.
                    if (it.cnyUnitAmount.toFloat() == 1f)
                        addString(money, color = selectColor, size = 22f)
                    else
                        addString(
                            "${it.number} \u2248 $money",
                            color = selectColor,
                            size = 22f
                        )
                }
                .apply { addString("\u5143") }
        }
    }

    private fun userMoney(money: String, rate: String): String {
        // Truncates to two decimals, never rounds up: number "12345" at rate "10000" gives 1.23. A
        // rate of zero leaves the number unconverted, and a non-numeric string throws
        // NumberFormatException.
        val lastMoney = BigDecimal(money).divide(BigDecimal(rate).takeIf { it.signum() != 0 } ?: BigDecimal.ONE, 2, RoundingMode.DOWN).toString()
        return lastMoney.reservedInteger()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWithdrawBinding>(
            this@WithdrawActivity,
            R.layout.activity_withdraw
        )
        // Both view models' context events are observed before the views are wired.
        observeContext(viewModel.contextEvent)
        observeContext(adViewModel.contextEvent)
        binding.lifecycleOwner = this
        // initView must run first so the tab listener exists before initData's observers add tabs.
        initView(binding)
        initData(binding)
    }
}
