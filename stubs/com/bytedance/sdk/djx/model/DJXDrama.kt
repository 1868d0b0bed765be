// Stand-in for the short-drama SDK's (DJX) drama model: one drama of the catalogue, with the
// fields the app's list, adapter and player screens read.
package com.bytedance.sdk.djx.model

class DJXDrama(
    val id: Long,
    val groupId: Long,
    val title: String,
    val coverImage: String,
    val desc: String,
    val type: String,
    val total: Int,
    /** Episode to open at, 1-based (the last watched one for history items). */
    val index: Int,
    /** 0 finished, 1 still updating. */
    val status: Int
) {
    override fun toString(): String = "DJXDrama(id=$id, title=$title, index=$index/$total)"
}
