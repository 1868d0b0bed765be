/*
 * Banner ad load request that passes 2 to AdLoadType and puts the banner at the bottom unless told
 * otherwise.
 */
package com.common.module.logic.bean.old

data class BannerAd(
    val position: BannerPosition = BannerPosition.Bottom
) : AdLoadType(2) {

    enum class BannerPosition {
        Top,
        Bottom
    }
}
