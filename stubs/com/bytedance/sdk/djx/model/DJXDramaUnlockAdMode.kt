// Stand-in for the short-drama SDK's (DJX) unlock ad mode: MODE_SPECIFIC = the app shows its own
// rewarded ad (IDJXDramaUnlockListener.showCustomAd) and reports the result back.
package com.bytedance.sdk.djx.model

enum class DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}
