/*
 * Exposes map helpers as static methods. The companion passes each call to g or to
 * MapsKt__MapsJVMKt and returns the result, and the private constructor prevents instances.
 */
package kotlin.collections

import com.bytedance.sdk.commonsdk.biz.proguard.qf.d0
import kotlin.Pair

// Static facade that forwards every call to the map helper parts.
class MapsKt private constructor() : d0() {

    companion object {

        @JvmStatic
        fun emptyMap(): Map<*, *> = g.emptyMap()

        /**
         * Turns an expected entry count into a HashMap capacity. For example, 12 gives 12 / 0.75 +
         * 1 = 17, so 12 entries fit without resizing.
         */
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int = MapsKt__MapsJVMKt.mapCapacity(expectedSize)

        @JvmStatic
        fun mapOf(vararg pairs: Pair<*, *>): Map<*, *> = g.mapOf(*pairs)

        @JvmStatic
        fun mutableMapOf(vararg pairs: Pair<*, *>): Map<*, *> = g.mutableMapOf(*pairs)

        @JvmStatic
        fun toMap(iterable: Iterable<*>): Map<*, *> = g.toMap(iterable)

        @JvmStatic
        fun toMutableMap(map: Map<*, *>): Map<*, *> = g.toMutableMap(map)

        @JvmStatic
        fun toMap(map: Map<*, *>): Map<*, *> = g.toMap(map)
    }
}
