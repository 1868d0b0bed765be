// Stand-in for the short-drama SDK's (DJX) drama player configuration: unlock mode, number of
// free episodes, the unlock listener, and the display switches the app sets (kept; the stand-in
// player honours back, top info, more and infinite scroll).
package com.bytedance.sdk.djx.model

import android.view.View
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener

class DJXDramaDetailConfig private constructor(
    val mode: DJXDramaUnlockAdMode,
    val freeSet: Int,
    val unlockListener: IDJXDramaUnlockListener?
) {
    var infiniteScroll = false
        private set
    var hideLike = false
        private set
    var hideFavor = false
        private set
    var hideCellularToast = false
        private set
    var hideRewardDialog = false
        private set
    var hideBack = false
        private set
    var backListener: View.OnClickListener? = null
        private set
    var hideTopInfo = false
        private set
    var hideBottomInfo = false
        private set
    var hideMore = false
        private set
    var scriptTipsTopMargin = -1
        private set
    var icpTipsBottomMargin = -1
        private set
    var topOffset = -1
        private set
    var bottomOffset = -1
        private set

    fun infiniteScrollEnabled(enabled: Boolean) = apply { infiniteScroll = enabled }
    fun hideLikeButton(hide: Boolean) = apply { hideLike = hide }
    fun hideFavorButton(hide: Boolean) = apply { hideFavor = hide }
    fun hideCellularToast(hide: Boolean) = apply { hideCellularToast = hide }
    fun hideRewardDialog(hide: Boolean) = apply { hideRewardDialog = hide }
    fun hideBack(hide: Boolean, listener: View.OnClickListener?) = apply {
        hideBack = hide
        backListener = listener
    }
    fun hideTopInfo(hide: Boolean) = apply { hideTopInfo = hide }
    fun hideBottomInfo(hide: Boolean) = apply { hideBottomInfo = hide }
    fun hideMore(hide: Boolean) = apply { hideMore = hide }
    fun setScriptTipsTopMargin(margin: Int) = apply { scriptTipsTopMargin = margin }
    fun setIcpTipsBottomMargin(margin: Int) = apply { icpTipsBottomMargin = margin }
    fun setTopOffset(offset: Int) = apply { topOffset = offset }
    fun setBottomOffset(offset: Int) = apply { bottomOffset = offset }

    companion object {
        @JvmStatic
        fun obtain(
            mode: DJXDramaUnlockAdMode,
            freeSet: Int,
            listener: IDJXDramaUnlockListener?
        ) = DJXDramaDetailConfig(mode, freeSet, listener)
    }
}
