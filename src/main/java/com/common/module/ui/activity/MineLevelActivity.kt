/*
 * Shows a level-center screen whose data comes from MineLevelViewModel as a UiState. initData
 * starts the load and observes the result. Each update clears both lists and binds the data to the
 * layout. It then fills either the progress-rule list or the plain message list, and shows a toast
 * when there is only an error. UpgradeRuleAdapter sizes each row's bar from a current/target ratio
 * and shares one gradient string across all rows.
 */
package com.common.module.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.module.R
import com.common.module.databinding.ActivityMineLevelBinding
import com.common.module.databinding.ItemLevelMessageBinding
import com.common.module.databinding.ItemLevelUpgradeRuleBinding
import com.common.module.logic.bean.main.response.NewLevelCenterData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.base.CommonActivity
import com.common.module.ui.view.recycler.VerticalItemDecoration
import com.common.module.ui.vm.BaseViewModel
import com.common.module.ui.vm.bean.UiState
import com.common.module.ui.vm.upgrade.MineLevelViewModel
import com.gartalia.memjibb.ui.activity.MLActivity
import kotlin.math.max
import kotlin.math.min

open class MineLevelActivity : CommonActivity<ActivityMineLevelBinding>() {

    companion object {
        /**
         * Launches MLActivity, not this class directly, from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MLActivity::class.java))
        }
    }

    val levelUpgradeAdapter = UpgradeRuleAdapter()
    val levelMessageAdapter = UpgradeMessageAdapter()
    private val viewModel: MineLevelViewModel by viewModels()
    override fun getObserveContextList(): List<BaseViewModel> {
        return listOf(viewModel)
    }

    override fun getOutsizeStatusBarView(): View {
        return binding.subtitleText
    }

    override fun initData() {
        viewModel.getMineIncomeData()
        // Both adapters are cleared first, so a null state or one without data leaves the lists
        // empty instead of showing stale rows.
        viewModel.mineIncomeData.observe(this) { value: UiState<NewLevelCenterData>? ->
            levelMessageAdapter.clear()
            levelUpgradeAdapter.clear()
            value?.data?.let { data ->
                binding.levelData = data
                binding.titleText.visibility = if (data.progresses?.title?.isNotEmpty() == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // When progresses is present, the early return skips descriptions, so message rows
                // only appear when progresses is null.
                data.progresses?.let {
                    levelUpgradeAdapter.setData("${it.colorStart},${it.colorEnd}", it.list)
                    return@observe
                }
                data.descriptions?.let {
                    levelMessageAdapter.putList(it)
                }
                return@observe
            }
            // Reached only when data is null; the error message falls back to a fixed text if it
            // has none.
            value?.error?.let {
                showToast(it.message ?: "未知错误")
            }
        }
    }

    override fun ActivityMineLevelBinding.initView() {
        this.activity = this@MineLevelActivity
        progressList.adapter = levelUpgradeAdapter
        progressList.addItemDecoration(VerticalItemDecoration(12))
        benefitsList.adapter = levelMessageAdapter
    }

    override fun getLayoutId() = R.layout.activity_mine_level

    class UpgradeRuleAdapter :
        BaseBindingAdapter<NewLevelCenterData.Progresses.ProgressItem, ItemLevelUpgradeRuleBinding>() {

        private var gradientColor: String? = null
        /**
         * gradientColor is the start and end colors joined as "start,end" and is bound to every
         * row. A null list adds nothing, leaving the adapter as the observer cleared it.
         */
        fun setData(
            gradientColor: String,
            list: List<NewLevelCenterData.Progresses.ProgressItem>?
        ) {
            if (gradientColor != this.gradientColor) {
                this.gradientColor = gradientColor
            }
            list?.let {
                putList(it)
            }
        }

        override fun bindHolder(
            holder: BaseViewHolder<ItemLevelUpgradeRuleBinding>,
            binding: ItemLevelUpgradeRuleBinding,
            item: NewLevelCenterData.Progresses.ProgressItem?,
            position: Int
        ) {
            binding.progressItem = item
            binding.backgroundColor = gradientColor
            // Missing or non-numeric values fall back to 0 for current and 1 for target, so the
            // ratio becomes 0 rather than failing.
            val cur = item?.currentNumber?.toIntOrNull() ?: 0
            val target = item?.targetNumber?.toIntOrNull() ?: 1
            // A zero on either side gives 0f, which avoids dividing by zero. For example, current
            // "3" with target "4" gives 0.75, and "5" with "4" gives 1.25, which the clamp below
            // caps at 0.99.
            val tmp = if (cur == 0 || target == 0) {
                0f
            } else {
                cur * 1f / target
            }
            Log.d("MineLevelActivity", "bindHolder: $cur $target $tmp")
            // Progress bar width follows the ratio, clamped to [0, 0.99]
            val params = binding.backgroundLayout
                .layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = min(max(0f, tmp), 0.99f)
            binding.backgroundLayout.layoutParams = params

        }

        override fun getLayoutId(viewType: Int) = R.layout.item_level_upgrade_rule

    }

    class UpgradeMessageAdapter :
        BaseBindingAdapter<String, ItemLevelMessageBinding>() {

        override fun bindHolder(
            holder: BaseViewHolder<ItemLevelMessageBinding>,
            binding: ItemLevelMessageBinding,
            item: String?,
            position: Int
        ) {
            // Each row binds only its message string.
            binding.message = item
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_level_message
        }

    }
}
