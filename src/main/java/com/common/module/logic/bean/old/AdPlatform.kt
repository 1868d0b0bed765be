/*
 * Fixed set of ad platforms, each carrying its platform name string.
 */
package com.common.module.logic.bean.old

sealed class AdPlatform(val platform: String) {
    object Gromore : AdPlatform("gromore")
    object Taku : AdPlatform("taku")
    object GdtUnion : AdPlatform("gdt_union")
}
