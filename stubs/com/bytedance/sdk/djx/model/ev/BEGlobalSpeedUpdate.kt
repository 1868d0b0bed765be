// Stand-in for the short-drama SDK's (DJX) bus event telling that the global play speed changed.
package com.bytedance.sdk.djx.model.ev

class BEGlobalSpeedUpdate private constructor() {

    companion object {
        @JvmStatic
        fun build() = BEGlobalSpeedUpdate()
    }
}
