// Stand-in for the short-drama SDK's (DJX) preference stores: each a SharedPreferences file of the
// context given to DJXSdk.init, with the reads and writes the app's player code calls.
package com.bytedance.sdk.djx.utils

import android.content.Context
import com.bytedance.sdk.djx.DJXSdk

object SP {

    @JvmStatic
    fun ttPlayerGlobalSpeed() = Store("djx_tt_player_global_speed")

    class Store(private val name: String) {

        private val prefs get() = DJXSdk.context!!.getSharedPreferences(name, Context.MODE_PRIVATE)

        fun getFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)

        fun put(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()
    }
}
