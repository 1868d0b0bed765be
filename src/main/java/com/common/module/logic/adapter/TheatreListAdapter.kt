/*
 * Shows paged dramas through a PagingDataAdapter. Each row binds its drama and the showHistory
 * flag into the item layout, and a tap on the row passes that drama to onItemClickListener.
 */
package com.common.module.logic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.DJXDrama
import com.common.module.databinding.ItemTheatreBinding

class TheatreListAdapter(val showHistory: Boolean = false) :
    PagingDataAdapter<DJXDrama, TheatreListAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemTheatreBinding) : RecyclerView.ViewHolder(binding.root)
    class DiffCallback : DiffUtil.ItemCallback<DJXDrama>() {
        override fun areItemsTheSame(oldItem: DJXDrama, newItem: DJXDrama): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Only the title is compared, so a drama whose id and title stay the same but whose other
         * fields change is not rebound.
         */
        override fun areContentsTheSame(oldItem: DJXDrama, newItem: DJXDrama): Boolean {
            return oldItem.title == newItem.title
        }
    }

    var onItemClickListener: ((DJXDrama) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemTheatreBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet; such a row is left as it
        // is until the item arrives.
        val data = getItem(position)?: return
        holder.binding.drama = data
        holder.binding.isVisible = showHistory

        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(data)
        }
    }

}
