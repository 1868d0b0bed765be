/*
 * Shows task options in a RecyclerView through data binding, and reports a tap on a row's status
 * button to onItemClickListener as that row's adapter position.
 */
package com.common.module.logic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.common.module.databinding.ItemMissionTypeBinding
import com.common.module.logic.bean.old.TaskOption

class MissionTypeAdapter : RecyclerView.Adapter<MissionTypeAdapter.ViewHolder>() {

    var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Assigning a new list does not notify the adapter, so the caller has to trigger a refresh.
     */
    var tasks: List<TaskOption> = listOf()

    class ViewHolder(val binding: ItemMissionTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: TaskOption) {
            binding.task = task
            binding.executePendingBindings() // 确保立即更新绑定
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMissionTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tasks[position])

        holder.binding.statusButton.setOnClickListener {
            // This is the position captured when the row was bound.
            onItemClickListener?.invoke(position)
        }
    }

    override fun getItemCount(): Int = tasks.size
}
