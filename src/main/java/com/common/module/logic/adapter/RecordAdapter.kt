/*
 * Binds withdrawal records to list rows. Because it is a ListAdapter, submitted lists are diffed
 * first by record id and then by full equality. Each row shows the alipay account and an icon
 * picked by coin key. A refused record gets the refused colour and shows its refuse reason as the
 * title. Passed and successful records get the passed colour, and every other status hides the
 * title.
 */
package com.common.module.logic.adapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.common.module.R
import com.common.module.databinding.ItemWithdrawRecordBinding
import com.common.module.logic.bean.old.Record
import com.common.module.logic.bean.old.TypePassed
import com.common.module.logic.bean.old.TypeRefuse
import com.common.module.logic.bean.old.TypeSuccess
import com.common.module.ui.binding.alipayAccount

class RecordAdapter : ListAdapter<Record, RecordAdapter.ViewHolder>(recordDiffCallback()) {
    class ViewHolder(val binding: ItemWithdrawRecordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemWithdrawRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = getItem(position)
        holder.binding.record = record

        holder.binding.labelText.alipayAccount(record.alipayAccount)
        // Only the red_packet and gold keys set an icon; any other key leaves whatever image the
        // view already holds.
        if (record.coinKey == "red_packet") {
            holder.binding.rightIcon.setImageResource(R.mipmap.ic_red_packet)
        } else if (record.coinKey == "gold") {
            holder.binding.rightIcon.setImageResource(R.mipmap.ic_gold)
        }

        val status = record.status

        // 处理标题和状态颜色
        when {
            status == TypeRefuse.type -> {
                holder.binding.statusText.setTextColor(
                    holder.binding.statusText.context.getColor(
                        R.color.status_refused
                    )
                )
                holder.binding.titleText.visibility = VISIBLE
                holder.binding.titleText.text = record.refuseReason
            }

            status == TypePassed.type || status == TypeSuccess.type -> {
                holder.binding.statusText.setTextColor(
                    holder.binding.statusText.context.getColor(
                        R.color.status_passed
                    )
                )
                holder.binding.titleText.visibility = GONE
            }

            else -> {
                holder.binding.titleText.visibility = GONE
            }
        }

        // Applies the bound record to the views now rather than on the next frame, so the row is
        // complete before it is laid out.
        holder.binding.executePendingBindings()
    }
}

/**
 * Rows keep their identity by id, and a row is rebound only when Record equality reports a
 * difference.
 */
private fun recordDiffCallback() = object : DiffUtil.ItemCallback<Record>() {
    override fun areItemsTheSame(oldItem: Record, newItem: Record): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Record, newItem: Record): Boolean = oldItem == newItem
}
