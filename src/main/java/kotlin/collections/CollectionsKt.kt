/*
 * Exposes collection helpers as static methods on one class. Each companion member takes its
 * receiver as the first argument, passes every argument unchanged to a helper part or to o or n,
 * and returns that result. The private constructor blocks instances, so callers reach the members
 * only through the companion. @JvmStatic also emits each member as a static method on
 * CollectionsKt itself, so Java callers can use it directly. Overloads such as addAll, listOf and
 * plus differ only in parameter types, and the static type of the argument picks the target.
 */
package kotlin.collections

import com.bytedance.sdk.commonsdk.biz.proguard.qf.n
import com.bytedance.sdk.commonsdk.biz.proguard.qf.o
import kotlin.ranges.IntRange

// Static facade that forwards every call to the collection helper parts.
class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {

    companion object {

        /**
         * This overload is resolved for any Iterable source; passing an Array selects the addAll
         * overload near the end of the companion instead.
         */
        @JvmStatic
        fun addAll(collection: MutableCollection<Any?>, elements: Iterable<Any?>): Boolean =
            o.addAll(collection, elements)

        @JvmStatic
        fun asSequence(iterable: Iterable<*>): com.bytedance.sdk.commonsdk.biz.proguard.kg.g<*> =
            CollectionsKt___CollectionsKt.asSequence(iterable)

        // mask marks which of the optional arguments take their default value
        @JvmStatic
        fun `binarySearch$default`(
            list: List<*>, element: Comparable<*>?, fromIndex: Int, toIndex: Int, mask: Int, marker: Any?
        ): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, fromIndex, toIndex, mask, marker)

        /**
         * Yields the real size when the iterable is a Collection and defaultSize for any other
         * Iterable, so callers can presize a result without iterating twice.
         */
        @JvmStatic
        fun collectionSizeOrDefault(iterable: Iterable<*>, defaultSize: Int): Int =
            CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, defaultSize)

        @JvmStatic
        fun contains(iterable: Iterable<*>, element: Any?): Boolean =
            CollectionsKt___CollectionsKt.contains(iterable, element)

        /**
         * Skips the first count elements. A negative count throws IllegalArgumentException, and a
         * count at or above the size gives an empty list.
         */
        @JvmStatic
        fun drop(iterable: Iterable<*>, count: Int): List<*> = CollectionsKt___CollectionsKt.drop(iterable, count)

        /**
         * Keeps size minus count elements, floored at zero. For example, dropping 5 from a
         * 3-element list yields an empty list rather than an error.
         */
        @JvmStatic
        fun dropLast(list: List<*>, count: Int): List<*> = CollectionsKt___CollectionsKt.dropLast(list, count)

        @JvmStatic
        fun emptyList(): List<*> = CollectionsKt__CollectionsKt.emptyList()

        @JvmStatic
        fun filterNotNull(iterable: Iterable<*>): List<*> = CollectionsKt___CollectionsKt.filterNotNull(iterable)

        /**
         * Throws NoSuchElementException on an empty list, while firstOrNull below returns null for
         * the same input.
         */
        @JvmStatic
        fun first(list: List<*>): Any? = CollectionsKt___CollectionsKt.first(list)

        @JvmStatic
        fun firstOrNull(list: List<*>): Any? = CollectionsKt___CollectionsKt.firstOrNull(list)

        /**
         * Spans 0 through size minus one, so an empty collection gives an empty range and a loop
         * over it runs zero times.
         */
        @JvmStatic
        fun getIndices(collection: Collection<*>): IntRange = CollectionsKt__CollectionsKt.getIndices(collection)

        /**
         * Equals size minus one, which is -1 for an empty list, so callers must check it before
         * using it as an index.
         */
        @JvmStatic
        fun getLastIndex(list: List<*>): Int = CollectionsKt__CollectionsKt.getLastIndex(list)

        /**
         * Returns null for any index below zero or at or past the size instead of throwing. Null
         * also comes back when the stored element is itself null.
         */
        @JvmStatic
        fun getOrNull(list: List<*>, index: Int): Any? = CollectionsKt___CollectionsKt.getOrNull(list, index)

        /**
         * Writes into the caller's buffer and returns that same buffer, so chained appends see the
         * joined text.
         */
        @JvmStatic
        fun `joinTo$default`(
            iterable: Iterable<*>, buffer: Appendable, separator: CharSequence?, prefix: CharSequence?,
            postfix: CharSequence?, limit: Int, truncated: CharSequence?, transform: Function1<*, *>?, mask: Int,
            marker: Any?
        ): Appendable =
            CollectionsKt___CollectionsKt.`joinTo$default`(
                iterable, buffer, separator, prefix, postfix, limit,
                truncated, transform, mask, marker
            )

        /**
         * With the default separator and truncation marker and a limit of 2, [1, 2, 3] becomes "1,
         * 2, ...". A negative limit means no limit.
         */
        @JvmStatic
        fun `joinToString$default`(
            iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
            limit: Int, truncated: CharSequence?, transform: Function1<*, *>?, mask: Int, marker: Any?
        ): String =
            CollectionsKt___CollectionsKt.`joinToString$default`(
                iterable, separator, prefix, postfix, limit,
                truncated, transform, mask, marker
            )

        /**
         * Throws NoSuchElementException on an empty list, while lastOrNull below returns null
         * instead.
         */
        @JvmStatic
        fun last(list: List<*>): Any? = CollectionsKt___CollectionsKt.last(list)

        @JvmStatic
        fun lastOrNull(list: List<*>): Any? = CollectionsKt___CollectionsKt.lastOrNull(list)

        @JvmStatic
        fun listOf(element: Any?): List<*> = CollectionsKt__CollectionsJVMKt.listOf(element)

        /**
         * Skips every null argument. For example, listOfNotNull(null, 1, null) yields [1], and
         * all-null input yields an empty list.
         */
        @JvmStatic
        fun listOfNotNull(vararg elements: Any?): List<*> = CollectionsKt__CollectionsKt.listOfNotNull(*elements)

        /**
         * Returns null only for an empty iterable; otherwise it returns the smallest element by
         * natural order.
         */
        @JvmStatic
        fun minOrNull(iterable: Iterable<*>): Comparable<*>? = CollectionsKt___CollectionsKt.minOrNull(iterable)

        @JvmStatic
        fun mutableListOf(vararg elements: Any?): List<*> = CollectionsKt__CollectionsKt.mutableListOf(*elements)

        @JvmStatic
        fun plus(collection: Collection<*>, elements: Iterable<*>): List<*> =
            CollectionsKt___CollectionsKt.plus(collection, elements)

        @JvmStatic
        fun random(collection: Collection<*>, random: com.bytedance.sdk.commonsdk.biz.proguard.gg.c_2): Any? =
            CollectionsKt___CollectionsKt.random(collection, random)

        @JvmStatic
        fun removeAll(list: MutableList<Any?>, predicate: Function1<*, *>): Boolean = o.removeAll(list, predicate)

        @JvmStatic
        fun removeLastOrNull(list: MutableList<Any?>): Any? = o.removeLastOrNull(list)

        @JvmStatic
        fun retainAll(iterable: MutableIterable<Any?>, predicate: Function1<*, *>): Boolean =
            o.retainAll(iterable, predicate)

        @JvmStatic
        fun reversed(iterable: Iterable<*>): List<*> = CollectionsKt___CollectionsKt.reversed(iterable)

        /**
         * Throws when the iterable has no elements or more than one, so exactly one element is
         * required.
         */
        @JvmStatic
        fun single(iterable: Iterable<*>): Any? = CollectionsKt___CollectionsKt.single(iterable)

        /**
         * Sorts in place through n and returns nothing. By contrast, sorted below builds a new
         * list and leaves its input unchanged.
         */
        @JvmStatic
        fun sort(list: MutableList<Any?>) {
            n.sort(list)
        }

        @JvmStatic
        fun sorted(iterable: Iterable<*>): List<*> = CollectionsKt___CollectionsKt.sorted(iterable)

        @JvmStatic
        fun sortedWith(iterable: Iterable<*>, comparator: Comparator<*>): List<*> =
            CollectionsKt___CollectionsKt.sortedWith(iterable, comparator)

        /**
         * When collectionSize is below array.size, writes null at index collectionSize so that
         * readers of a toArray result can see where the elements end. For example, 3 elements in a
         * 5-slot array set slot 3 to null. It returns the same array it was given.
         */
        @JvmStatic
        fun terminateCollectionToArray(collectionSize: Int, array: Array<Any?>): Array<Any?> =
            CollectionsKt__CollectionsJVMKt.terminateCollectionToArray(collectionSize, array)

        /**
         * This and throwIndexOverflow below both throw ArithmeticException. Counting and indexing
         * helpers call them when an Int counter would pass Int.MAX_VALUE.
         */
        @JvmStatic
        fun throwCountOverflow() {
            CollectionsKt__CollectionsKt.throwCountOverflow()
        }

        @JvmStatic
        fun throwIndexOverflow() {
            CollectionsKt__CollectionsKt.throwIndexOverflow()
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray = CollectionsKt___CollectionsKt.toIntArray(collection)

        @JvmStatic
        fun toList(iterable: Iterable<*>): List<*> = CollectionsKt___CollectionsKt.toList(iterable)

        @JvmStatic
        fun toMutableList(collection: Collection<*>): List<*> = CollectionsKt___CollectionsKt.toMutableList(collection)

        @JvmStatic
        fun toMutableSet(iterable: Iterable<*>): Set<*> = CollectionsKt___CollectionsKt.toMutableSet(iterable)

        /**
         * Keeps the first occurrence of each duplicate and preserves the iteration order of the
         * input.
         */
        @JvmStatic
        fun toSet(iterable: Iterable<*>): Set<*> = CollectionsKt___CollectionsKt.toSet(iterable)

        /**
         * Pairs each element with its position lazily, so nothing is read until the result is
         * iterated.
         */
        @JvmStatic
        fun withIndex(iterable: Iterable<*>): Iterable<*> = CollectionsKt___CollectionsKt.withIndex(iterable)

        /**
         * Stops at the shorter input. For example, zipping 3 elements with 2 gives 2 pairs, and
         * the extra element is dropped.
         */
        @JvmStatic
        fun zip(iterable: Iterable<*>, other: Iterable<*>): List<*> = CollectionsKt___CollectionsKt.zip(iterable, other)

        @JvmStatic
        fun addAll(collection: MutableCollection<Any?>, elements: Array<Any?>): Boolean = o.addAll(collection, elements)

        /**
         * The single-argument listOf earlier takes exactly one element; this vararg form is chosen
         * when several elements are passed.
         */
        @JvmStatic
        fun listOf(vararg elements: Any?): List<*> = CollectionsKt__CollectionsKt.listOf(*elements)

        /**
         * Returns a new list with element appended. The Iterable overload earlier appends every
         * element of its argument instead.
         */
        @JvmStatic
        fun plus(collection: Collection<*>, element: Any?): List<*> =
            CollectionsKt___CollectionsKt.plus(collection, element)
    }
}
