/*
 * Ad load flag and interval; dialogInterval raises values under 10 to 10, so 3 gives 10.
 */
package com.common.module.logic.bean.old

data class AdLoadBean(val canLoadAd: Boolean, val interval: Long) {
    val dialogInterval: Long
        get() = if (interval < 10) {
            10
        } else {
            interval
        }
}
