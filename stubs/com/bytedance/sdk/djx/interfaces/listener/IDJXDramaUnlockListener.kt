// Stand-in for the short-drama SDK's (DJX) unlock listener. The drama player calls unlockFlowStart
// when a locked episode comes up; the app answers with UnlockCallback.onConfirm; in
// MODE_SPECIFIC the player then calls showCustomAd and unlocks once
// CustomAdCallback.onRewardVerify reports success; unlockFlowEnd closes every flow.
package com.bytedance.sdk.djx.interfaces.listener

import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo

interface IDJXDramaUnlockListener {

    fun unlockFlowStart(drama: DJXDrama, callback: UnlockCallback, extra: Map<String, Any>?)

    fun unlockFlowEnd(drama: DJXDrama, status: UnlockErrorStatus?, extra: Map<String, Any>?)

    fun showCustomAd(drama: DJXDrama, callback: CustomAdCallback) {
    }

    interface UnlockCallback {
        fun onConfirm(unlockInfo: DJXDramaUnlockInfo)
    }

    interface CustomAdCallback {
        fun onShow(cpm: String)
        fun onRewardVerify(result: DJXRewardAdResult)
    }

    enum class UnlockErrorStatus {
        /** The app answered onConfirm with unlocked = false or cancelUnlock = true. */
        UNLOCK_CANCELLED,
        /** The app's rewarded ad reported no reward. */
        REWARD_NOT_VERIFIED
    }
}
