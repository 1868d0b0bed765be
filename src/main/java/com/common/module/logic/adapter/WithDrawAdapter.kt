/*
 * Shows a list of CoinItem amounts with one row marked as selected, and records the choice by its
 * cnyAmount. onBindViewHolder writes isChecked into each item before binding it. A row click
 * stores that amount, calls the listener and redraws every row.
 */
package com.common.module.logic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.module.databinding.ItemWithdrawAmountBinding
import com.common.module.logic.bean.old.CoinItem

class WithDrawAdapter(
    // 币种
    private var items: List<CoinItem>
) :
    RecyclerView.Adapter<WithDrawAdapter.ViewHolder>() {

    /**
     * Holds the selected cnyAmount. While it is null or empty, row 0 is the checked row.
     */
    private var selectedAmount: String? = null
    private var selectListener: ((data: CoinItem) -> Unit)? = null

    class ViewHolder(private val binding: ItemWithdrawAmountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coin: CoinItem) {
            binding.coinItem = coin
            binding.executePendingBindings()
        }

        fun getBinding() = binding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding =
            ItemWithdrawAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = items[position]
        // Example: with no selection, row 0 gets true and the others false. After a tap on a row
        // whose amount is "50", every row with cnyAmount "50" is checked.
        val matchSelectAmount = selectedAmount == data.cnyAmount
        data.isChecked = if (!matchSelectAmount) {
            // 如果没有选中 默认第一个选中
            position == 0 && selectedAmount.isNullOrEmpty()
        } else {
            matchSelectAmount
        }
        holder.bind(data)
        holder.getBinding().root.setOnClickListener {
            selectedAmount = data.cnyAmount
            selectListener?.invoke(data)
            // Redraws everything so that the row checked before is bound again and loses its
            // check.
            notifyDataSetChanged()
        }
    }

    fun setSelectListener(listener: ((data: CoinItem) -> Unit)?) {
        this.selectListener = listener
    }

    fun setItems(items: List<CoinItem>) {
        // Does not notify, so the caller must refresh. The selection goes back to the first row,
        // which the activity posts as the selected item.
        this.items = items
        selectedAmount = null
    }
}
