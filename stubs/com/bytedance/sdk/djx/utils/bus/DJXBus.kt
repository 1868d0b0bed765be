// Stand-in for the short-drama SDK's (DJX) event bus. Nothing in the app or the stand-in SDK
// subscribes to it, so a sent event reaches no one and is only logged.
package com.bytedance.sdk.djx.utils.bus

import android.util.Log

class DJXBus private constructor() {

    fun sendEvent(event: Any) {
        Log.d("DJXBus", "sent ${event.javaClass.simpleName}")
    }

    companion object {
        private val instance = DJXBus()

        @JvmStatic
        fun getInstance() = instance
    }
}
