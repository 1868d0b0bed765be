// Stand-in for the short-drama SDK's (DJX) parameters of a drama player widget: which drama, the
// episode to open (1-based), the player configuration, and where the user came from.
package com.bytedance.sdk.djx.params

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig

class DJXWidgetDramaDetailParams private constructor(
    val id: Long,
    val index: Int,
    val detailConfig: DJXDramaDetailConfig
) {
    var currentDuration = -1
        private set
    var fromGid: String? = null
        private set
    var from: DJXDramaEnterFrom? = null
        private set

    fun currentDuration(duration: Int) = apply { currentDuration = duration }
    fun fromGid(gid: String?) = apply { fromGid = gid }
    fun from(enterFrom: DJXDramaEnterFrom) = apply { from = enterFrom }

    enum class DJXDramaEnterFrom {
        SKIT_MIXED
    }

    companion object {
        @JvmStatic
        fun obtain(id: Long, index: Int, config: DJXDramaDetailConfig) =
            DJXWidgetDramaDetailParams(id, index, config)
    }
}
