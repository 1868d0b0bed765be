// Stand-in for the short-drama SDK's (DJX) router hook (DJXSdkConfig.setRouter): the SDK asks the
// app to open a drama's player page, e.g. from the player's "more" button.
package com.bytedance.sdk.djx

import android.content.Context
import com.bytedance.sdk.djx.model.DJXDrama

interface IDJXRouter {
    fun openDramaDetail(context: Context, drama: DJXDrama, index: Int)
}
