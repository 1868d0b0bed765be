/*
 * Shows a new-user subsidy dialog: it binds the supplied data, lists each perk as an expandable
 * block, and runs a countdown to the activity's end. onCreate wires everything once. The block
 * adapter is filled from data.perks, and each block builds its own row adapter from the perk's
 * list. A CountDownTimer passes each remaining-millis value through reloadTime into four two-digit
 * binding fields, and the buttons either open WithdrawActivity or call navToPosition(1) on the
 * host, then dismiss.
 */
package com.common.module.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.common.module.ui.binding.onClickChecked as invokeClick
import com.common.module.R
import com.common.module.databinding.DialogNewUserActivityBinding
import com.common.module.databinding.ItemNewUserActivityBinding
import com.common.module.databinding.ItemNewUserActivityBlockBinding
import com.common.module.logic.bean.main.response.NewUserActivityData
import com.common.module.ui.activity.MainActivity
import com.common.module.ui.activity.WithdrawActivity
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.dialog.receive.BaseDialog
import com.common.module.ui.view.SpanStringBuild
import java.text.DecimalFormat
import kotlin.math.min

class NewUserActivityDialog(
    val activity: MainActivity,
    val data: NewUserActivityData?,
) : BaseDialog<DialogNewUserActivityBinding>(activity) {

    /**
     * Millisecond units used by reloadTime to split a duration, so oneDayMillis is 86,400,000.
     */
    private val oneSecondMillis = 1000L
    private val oneMinuteMillis = oneSecondMillis * 60
    private val oneHourMillis = oneMinuteMillis * 60
    private val oneDayMillis = oneHourMillis * 24

    /**
     * Row adapter for one perk's items: each row shows the withdraw amount, the credited amount as
     * larger highlighted spans, and the rate as plain text.
     */
    class NewUserActivityAdapter :
        BaseBindingAdapter<NewUserActivityData.Perk.PerkItem, ItemNewUserActivityBinding>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_new_user_activity
        }

        override fun bindHolder(
            holder: BaseViewHolder<ItemNewUserActivityBinding>,
            binding: ItemNewUserActivityBinding,
            item: NewUserActivityData.Perk.PerkItem?,
            position: Int
        ) {
            binding.thirdText.text = SpanStringBuild.buildString(requireContext(holder)).apply {
                addString("提现")
                addString(
                    item?.withdraw,
                    requireContext(holder).getColor(R.color.amount_highlight),
                    18f,
                    1
                )
                addString("元")
            }
            binding.firstText.text = SpanStringBuild.buildString(requireContext(holder)).apply {
                addString("到手")
                addString(
                    item?.credited,
                    requireContext(holder).getColor(R.color.amount_highlight),
                    22f,
                    1
                )
                addString("元")
            }
            binding.secondText.text = "平台补贴" + item?.perkRate
        }
    }

    /**
     * Block adapter for perks: the perk's own expend flag drives both the arrow icon's selected
     * state and whether its nested item list is shown.
     */
    class NewUserActivityBlockAdapter :
        BaseBindingAdapter<NewUserActivityData.Perk, ItemNewUserActivityBlockBinding>() {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_new_user_activity_block
        }

        override fun bindHolder(
            holder: BaseViewHolder<ItemNewUserActivityBlockBinding>,
            binding: ItemNewUserActivityBlockBinding,
            item: NewUserActivityData.Perk?,
            position: Int
        ) {
            binding.iconImage.isSelected = item?.expend ?: false
            binding.itemsList.visibility = if (item?.expend == true) View.VISIBLE else View.GONE
            // A fresh row adapter is created on every bind, filled with the perk's non-null items;
            // a null list leaves it empty.
            binding.itemsList.setAdapter(NewUserActivityAdapter().apply {
                item?.list?.let { putList(it.filterNotNull()) }
            })
            binding.titleText.text = SpanStringBuild.buildString(requireContext(holder)).apply {
                addString("新手补贴")
                addString(
                    "第" + item?.days + "天",
                    Color.parseColor("#43a943"),
                    18f
                )
            }
            // Toggles the expanded state of this block and redraws it
            binding.iconImage.setOnClickListener {
                // The flag is stored on the data object itself, so the expanded state survives
                // rebinding and scrolling; with a null item the click only triggers a redraw.
                item?.apply { expend = !expend }
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
        }
    }

    private fun createCountDownTimer(time: Long): CountDownTimer {
        return object : CountDownTimer(time, 1000) {
            /**
             * Forces all zeros because the last tick can arrive with up to a second left. A null
             * endTime gives a duration of 0 and a past one gives a negative duration, and in both
             * cases CountDownTimer calls onFinish directly from start().
             */
            override fun onFinish() {
                reloadTime(0)
            }

            override fun onTick(millisec: Long) {
                reloadTime(millisec)
            }
        }
    }

    /**
     * Splits the duration into days, hours mod 24, minutes mod 60 and seconds mod 60. For example,
     * 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 % 60 = 1 minute and 90061 % 60 = 1 second,
     * so all four fields read "01".
     */
    internal fun reloadTime(millisec: Long) {
        Log.d("NewUserActivityDialog", "reloadTime: $millisec")
        binding.apply {
            titleText = textFormat.format((millisec / oneDayMillis).toInt())
            subtitleText = textFormat.format(((millisec / oneHourMillis) % 24).toInt())
            buttonText = textFormat.format(((millisec / oneMinuteMillis) % 60).toInt())
            ruleText = textFormat.format(((millisec / oneSecondMillis) % 60).toInt())
        }
    }

    /**
     * Pads to at least two digits, so 7 becomes "07" while 123 stays "123". It is initialized at
     * construction, before onCreate can start the timer.
     */
    val textFormat = DecimalFormat("00")
    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.userData = data
        val adapter = NewUserActivityBlockAdapter()
        binding.activityList.setAdapter(adapter)
        data?.perks?.let { adapter.putList(it.filterNotNull()) }
        // Remaining time until the activity ends, shown for at most three days; the countdown
        // stops when the dialog is dismissed.
        val countDownTimer = createCountDownTimer(
            min(
                (data?.endTime
                    ?.times(1000L)
                    ?.minus(System.currentTimeMillis())) ?: 0L,
                oneDayMillis * 3
            )
        )
            .start()
        setOnDismissListener { countDownTimer.cancel() }
        binding.toWithdraw.invokeClick {
            WithdrawActivity.startActivity(activity)
            dismiss()
        }
        // Same action as toWithdraw, so both buttons lead to the withdraw screen.
        binding.btnWithdraw.invokeClick {
            WithdrawActivity.startActivity(activity)
            dismiss()
        }
        binding.btnGet.invokeClick {
            activity.navToPosition(1)
            dismiss()
        }
    }
}
