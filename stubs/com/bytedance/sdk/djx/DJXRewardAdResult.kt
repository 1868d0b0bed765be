// Stand-in for the short-drama SDK's (DJX) result of the app's own rewarded ad, handed to
// IDJXDramaUnlockListener.CustomAdCallback.onRewardVerify; success unlocks the episodes.
package com.bytedance.sdk.djx

class DJXRewardAdResult(val isVerify: Boolean)
