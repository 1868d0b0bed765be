/*
 * Binds a mutable list to RecyclerView rows through data binding. Subclasses supply the layout per
 * view type and fill each row in bindHolder. Each list mutation is posted to the main thread
 * together with its matching change notification.
 */
package com.common.module.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseBindingAdapter<B, DB : ViewDataBinding>(val dataList:MutableList<B> = mutableListOf()) : RecyclerView.Adapter<BaseBindingAdapter.BaseViewHolder<DB>>() {

    override fun getItemCount(): Int = dataList.size

    fun clear(){
        // A new Main-dispatcher scope is created for every call, so the change and its
        // notification happen on the UI thread even when this is called from another thread.
        CoroutineScope(Dispatchers.Main).launch {
            dataList.clear()
            notifyDataSetChanged()
        }
    }

    fun putItem(item: B){
        CoroutineScope(Dispatchers.Main).launch {
            dataList.add(item)
            notifyItemInserted(dataList.size - 1)
        }
    }

    fun putList(list: List<B>){
        CoroutineScope(Dispatchers.Main).launch {
            dataList.addAll(list)
            // Start index is the size after adding minus the added count. For example, 3 items
            // plus 2 gives size 5, so notification covers positions 3 and 4.
            notifyItemRangeInserted(dataList.size - list.size, list.size)
        }
    }

    fun BaseViewHolder<DB>.requireContext(): Context {
        return binding.root.context
    }

    /**
     * The extension above compiles to a JVM method with this same name and parameter, so a
     * separate JVM name avoids the signature clash.
     */
    @JvmName("requireHolderContext")
    fun requireContext(holder: BaseViewHolder<DB>): Context = holder.requireContext()

    abstract fun bindHolder(holder: BaseViewHolder<DB>, binding: DB, item: B?, position: Int)

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    class BaseViewHolder<T : ViewDataBinding>(val binding: T) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: BaseViewHolder<DB>, position: Int) {
        holder.binding.executePendingBindings() // 执行挂起的绑定，
        /**
         * getOrNull passes null instead of throwing when position is past the list end.
         */
        bindHolder(holder, holder.binding, dataList.getOrNull(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DB> {
        val binding: DB = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            getLayoutId(viewType),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
}
