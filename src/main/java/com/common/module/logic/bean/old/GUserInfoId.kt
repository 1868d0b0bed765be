/*
 * Fixed id strings for user-info kinds: Imei maps to "6" and Oaid maps to "7".
 */
package com.common.module.logic.bean.old

sealed class GUserInfoId(val id: String) {
    object Imei : GUserInfoId("6")
    object Oaid : GUserInfoId("7")
}
