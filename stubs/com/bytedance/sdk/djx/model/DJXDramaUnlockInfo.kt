// Stand-in for the short-drama SDK's (DJX) unlock answer the app gives through
// IDJXDramaUnlockListener.UnlockCallback.onConfirm: which drama, how many episodes to unlock, how,
// and whether the unlock goes ahead (unlocked = false ends the flow without unlocking).
package com.bytedance.sdk.djx.model

data class DJXDramaUnlockInfo(
    val dramaId: Long,
    val lockSet: Int,
    val method: DJXDramaUnlockMethod,
    val cancelUnlock: Boolean,
    val unlocked: Boolean = true
)
