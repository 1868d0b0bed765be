/*
 * Renders a chat list whose row layout is picked from each item's msgType, and hands native ad
 * objects out to the ad rows. An ad row with no ad calls fillNativeAds. That either assigns the
 * oldest queued ad from pendingNativeAds, or, when the queue is empty, calls showAd once and sets
 * hasPendingAdRequest. The flag stays set until addNativeAds delivers more ads and fills the rows
 * again. Red-packet rows also call showAd when tapped while enabled, and disableItem later
 * switches such a row off by its id.
 */
package com.common.module.logic.adapter.chat

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.ads.NativeAdHelper
import com.common.module.R
import com.common.module.databinding.ItemChatAdBinding
import com.common.module.databinding.ItemChatMessageMineBinding
import com.common.module.databinding.ItemChatMessageOtherBinding
import com.common.module.databinding.ItemChatRedPacketBinding
import com.common.module.logic.bean.main.response.ChatListData
import com.common.module.ui.base.BaseBindingAdapter
import com.common.module.ui.binding.loadWithGlide

class ChatMessageAdapter(
    var recyclerView: RecyclerView?,
    val showAd: (ChatListData.ChatItemData) -> Unit,
) : BaseBindingAdapter<ChatListData.ChatItemData, ViewDataBinding>() {
    /**
     * Set when showAd has been called to ask for ads; while it is true no further request is made,
     * and addNativeAds clears it.
     */
    private var hasPendingAdRequest = false
    /**
     * Ads that have arrived but are not yet attached to a row, used front first.
     */
    private val pendingNativeAds = mutableListOf<NativeAdHelper.NativeAdItem>()

    /**
     * View types: 1 red packet, 2 ad, 3 own message, and any other value, including the 0 used for
     * a missing item, is someone else's message.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            1 -> R.layout.item_chat_red_packet
            2 -> R.layout.item_chat_ad
            3 -> R.layout.item_chat_message_mine
            else -> R.layout.item_chat_message_other
        }
    }

    override fun bindHolder(
        holder: BaseViewHolder<ViewDataBinding>,
        binding: ViewDataBinding,
        item: ChatListData.ChatItemData?,
        position: Int
    ) {
        Log.d(
            "ChatMessageAdapter",
            "bindHolder: ${item} ${binding.javaClass.simpleName}"
        )
        if (item == null) {
            return
        }
        // The binding class follows from getLayoutId for the row's view type, so this picks the
        // matching bind routine.
        when (binding) {
            is ItemChatAdBinding -> binding.bindAdItem(item)
            is ItemChatRedPacketBinding -> binding.bindRedPacketItem(item)
            is ItemChatMessageOtherBinding -> binding.bindOtherItem(item)
            is ItemChatMessageMineBinding -> {
                loadWithGlide(binding.avatarImage, item.avatar)
                binding.messageText.text = item.msgData?.get("title")
            }
        }
    }

    fun ItemChatAdBinding.bindAdItem(item: ChatListData.ChatItemData) {
        loadWithGlide(avatarImage, item.avatar)
        val nativeAdItem = item.nativeAdItem
        if (nativeAdItem != null) {
            // A view can have only one parent, so the ad view is detached from any recycled row
            // before it is added here.
            nativeAdItem.adView?.let { adView ->
                if (adView.parent != null) {
                    (adView.parent as ViewGroup?)?.removeView(adView)
                }
                // Clears whatever ad a recycled container still holds.
                container.removeAllViews()
                container.addView(adView)
                nativeAdItem.render()
            }
        } else {
            // This row has no ad yet, so it tries to take one from the queue or request more.
            fillNativeAds()
        }
    }

    fun ItemChatMessageOtherBinding.bindOtherItem(item: ChatListData.ChatItemData) {
        loadWithGlide(avatarImage, item.avatar)
        messageText.text = item.msgData?.get("title")
    }

    fun ItemChatRedPacketBinding.bindRedPacketItem(item: ChatListData.ChatItemData) {
        loadWithGlide(avatarImage, item.avatar)
        senderText.text = item.msgData?.get("title")
        blessingText.text = item.msgData?.get("subtitle")
        // Disabled packets show the mask, and their click does nothing.
        masked.visibility = if (item.enable) View.GONE else View.VISIBLE
        root.setOnClickListener {
            if (item.enable) {
                showAd(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list gives 0, which selects the other-person layout.
        return dataList.getOrNull(position)?.msgType ?: 0
    }

    fun addNativeAds(nativeAd: List<NativeAdHelper.NativeAdItem>) {
        hasPendingAdRequest = false
        Log.d("ChatMessageAdapter", "updateNative: 加载到${nativeAd.size}条广告")
        pendingNativeAds.addAll(nativeAd)
        fillNativeAds()
    }

    fun fillNativeAds() {
        // With two queued ads and three empty ad rows, the first two rows get ads and the third
        // calls showAd unless a request is already pending.
        dataList.forEachIndexed { index, item ->
            if (item.msgType == 2 && item.nativeAdItem == null) {
                if (pendingNativeAds.isNotEmpty()) {
                    Log.d("ChatMessageAdapter", "updateNativeAd: 渲染广告")
                    item.nativeAdItem = pendingNativeAds.removeAt(0)
                    // Posted rather than notified directly, because this can run from bindAdItem
                    // while the list is binding.
                    recyclerView?.post { notifyItemChanged(index) }
                } else {
                    if (!hasPendingAdRequest) {
                        hasPendingAdRequest = true
                        Log.d("ChatMessageAdapter", "updateNativeAd: 需要加载广告")
                        showAd(item)
                        // Returns from fillNativeAds itself, because forEachIndexed is inline, so
                        // at most one request goes out per call.
                        return
                    }
                }
            }
        }
    }

    /**
     * A null id is ignored, and only the first row with a matching id is disabled.
     */
    fun disableItem(rewardItem: String?) {
        if (rewardItem == null) return
        val index = dataList.indexOfFirst { it.id == rewardItem }
        if (index != -1) {
            dataList[index].enable = false
            notifyItemChanged(index)
        }
    }
}
