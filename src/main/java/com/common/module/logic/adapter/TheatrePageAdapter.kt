/*
 * Supplies one TheatreListFragment per category to a ViewPager2. Page 0 gets an empty category
 * string and every other page gets its own name. Page ids are the hash of the category name, and
 * containsItem checks against them, so FragmentStateAdapter can keep the fragments of categories
 * that survive an update and drop the rest. updateCates diffs the old and new names, replaces the
 * list and dispatches the changes.
 */
package com.common.module.logic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.common.module.ui.fragment.video.TheatreListFragment

class TheatrePageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    cateList: List<String>,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    constructor(fragment: Fragment, cateList: List<String>) : this(
        fragment.childFragmentManager,
        fragment.lifecycle,
        cateList
    )

    constructor(activity: FragmentActivity, cateList: List<String>) : this(
        activity.supportFragmentManager,
        activity.lifecycle,
        cateList
    )

    /**
     * The backing list is private so that only updateCates changes it; cates is a read-only view
     * of this same list.
     */
    private val _cates = mutableListOf<String>()
    val cates: List<String> = _cates

    init {
        _cates.addAll(cateList)
    }

    override fun createFragment(position: Int): Fragment {
        // For example, with the list ["all", "love"], page 0 gets "" and page 1 gets "love".
        return TheatreListFragment.new(if (position == 0) "" else cates[position])
    }

    override fun getItemCount(): Int {
        return _cates.size
    }

    override fun getItemId(position: Int): Long {
        return _cates[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return _cates.any { it.hashCode().toLong() == itemId }
    }

    class CateDiffCallback(
        private val oldList: List<String>,
        private val newList: List<String>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    fun updateCates(newItems: List<String>) {
        // The diff is calculated from the old contents before the list is cleared and refilled.
        val diffResult = DiffUtil.calculateDiff(
            CateDiffCallback(_cates, newItems)
        )
        _cates.clear()
        _cates.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }
}
