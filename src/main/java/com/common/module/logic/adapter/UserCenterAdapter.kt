/*
 * Renders a mixed list of user-center rows in a RecyclerView, with one layout for each UserCenter
 * subtype. getItemViewType turns each item into a number, onCreateViewHolder inflates the matching
 * binding and holder for that number, and bindItem pushes the item into that binding, so the two
 * number mappings must stay in step. DiffCallBack lets ListAdapter work out updates after
 * submitList by matching rows on one key field per subtype. A single optional click callback is
 * shared by all rows and receives the bound item.
 */
package com.common.module.logic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.common.module.databinding.ItemUserAvatarAccountBinding
import com.common.module.databinding.ItemUserBalanceBinding
import com.common.module.databinding.ItemUserCenterItemBinding
import com.common.module.databinding.ItemUserCenterTitleBinding
import com.common.module.databinding.ItemUserWithdrawBinding
import com.common.module.logic.bean.old.UserCenter

class UserCenterAdapter : ListAdapter<UserCenter, UserCenterAdapter.UserCenterViewHolder>(DiffCallBack()) {

    /**
     * Base holder for the five row kinds; bindItem picks the binding to fill by checking which
     * concrete subclass it gets.
     */
    abstract class UserCenterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class InfoItemViewHolder(private val binding: ItemUserCenterItemBinding) :
            UserCenterViewHolder(binding.root) {
            fun getBinding() = binding
        }

        class ItemTitleViewHolder(private val binding: ItemUserCenterTitleBinding) :
            UserCenterViewHolder(binding.root) {
            fun getBinding() = binding
        }

        class UserAvatarAndAccountViewHolder(private val binding: ItemUserAvatarAccountBinding) :
            UserCenterViewHolder(binding.root) {
            fun getBinding() = binding
        }

        class UserBalanceViewHolder(private val binding: ItemUserBalanceBinding) :
            UserCenterViewHolder(binding.root) {
            fun getBinding() = binding
        }

        /**
         * Keeps no binding accessor, so bindItem sets nothing on this row and it stays as
         * inflated.
         */
        class UserWithdrawViewHolder(private val binding: ItemUserWithdrawBinding) :
            UserCenterViewHolder(binding.root)

        val itemRoot = view
    }

    /**
     * Null means row clicks do nothing; it is read when the click happens, so a later
     * setClickListener call also reaches rows that are already bound.
     */
    private var clickListener: ((position: UserCenter) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserCenterViewHolder {
        // These numbers must match getItemViewType: 0 avatar and account, 1 balance, 2 withdraw, 3
        // title, 4 info item; any other value throws.
        return when (viewType) {
            0 -> {
                val binding =
                    ItemUserAvatarAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserCenterViewHolder.UserAvatarAndAccountViewHolder(binding)
            }
            1 -> {
                val binding =
                    ItemUserBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserCenterViewHolder.UserBalanceViewHolder(binding)
            }
            2 -> {
                val binding =
                    ItemUserWithdrawBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserCenterViewHolder.UserWithdrawViewHolder(binding)
            }
            3 -> {
                val binding =
                    ItemUserCenterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserCenterViewHolder.ItemTitleViewHolder(binding)
            }
            4 -> {
                val binding =
                    ItemUserCenterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserCenterViewHolder.InfoItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown viewType $viewType")
        }
    }

    fun setClickListener(listener: ((position: UserCenter) -> Unit)?) {
        this.clickListener = listener
    }

    override fun onBindViewHolder(
        holder: UserCenterViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        bindItem(holder, data)
        // Set again on every bind, so a recycled view drops its old listener and reports the item
        // captured here.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(data)
        }
    }

    /**
     * A row is filled only when the item's type matches the holder; the as? casts turn a mismatch
     * into no update rather than an exception, and the view keeps whatever it showed before.
     */
    fun bindItem(holder: UserCenterViewHolder, data: UserCenter) {
        when (holder) {
            is UserCenterViewHolder.InfoItemViewHolder -> {
                val item = data as? UserCenter.InfoItem
                item?.let {
                    holder.getBinding().infoItem = item
                }
            }

            is UserCenterViewHolder.ItemTitleViewHolder -> {
                val item = data as? UserCenter.Title
                item?.let {
                    holder.getBinding().title = item
                }
            }

            is UserCenterViewHolder.UserAvatarAndAccountViewHolder -> {
                val item = data as? UserCenter.UserAvatarAndAccount
                item?.let {
                    holder.getBinding().avatarAccount = item
                }
            }

            is UserCenterViewHolder.UserBalanceViewHolder -> {
                val item = data as? UserCenter.UserBalance
                item?.let {
                    holder.getBinding().balance = item
                }
            }

            is UserCenterViewHolder.UserWithdrawViewHolder -> {
            }
        }
    }

    /**
     * Example: the list [UserAvatarAndAccount, Withdraw, Title] gives types 0, 2, 3. The when is
     * used as a value and has no else, so a new UserCenter subtype will not compile here until it
     * gets a number.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is UserCenter.Title -> 3
            is UserCenter.UserAvatarAndAccount -> 0
            is UserCenter.UserBalance -> 1
            is UserCenter.InfoItem -> 4
            UserCenter.Withdraw -> 2
        }
    }

    class DiffCallBack : DiffUtil.ItemCallback<UserCenter>() {

        override fun areContentsTheSame(
            oldItem: UserCenter,
            newItem: UserCenter
        ): Boolean {
            // Uses UserCenter's equals, so what counts as changed content depends on how each
            // subtype defines equality.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: UserCenter,
            newItem: UserCenter
        ): Boolean {
            // Rows of different subtypes are never the same item, and this check means the casts
            // below cannot fail.
            if (oldItem::class.java != newItem::class.java) {
                return false
            }
            // Key per subtype: rows with equal keys are treated as the same row and only rebound
            // when the contents differ. Example: a balance whose count goes from 10 to 12 is seen
            // as one removal and one insertion, not as an update.
            return when (oldItem) {
                is UserCenter.Title -> oldItem.content == (newItem as UserCenter.Title).content
                is UserCenter.UserAvatarAndAccount -> oldItem.account == (newItem as UserCenter.UserAvatarAndAccount).account
                is UserCenter.UserBalance -> oldItem.count == (newItem as UserCenter.UserBalance).count
                is UserCenter.InfoItem -> oldItem.title == (newItem as UserCenter.InfoItem).title
                // Withdraw is matched as a single value, so this compares it with itself.
                UserCenter.Withdraw -> oldItem == newItem
            }
        }
    }

}
