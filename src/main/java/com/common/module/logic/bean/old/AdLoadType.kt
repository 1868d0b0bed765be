/*
 * Ad kinds keyed by numeric type; banner and native ads skip the loading dialog.
 */
package com.common.module.logic.bean.old

/**
 * @param adType 广告类型
 */
sealed class AdLoadType(val adType: Int) {

    fun showLoadingDialog() = !(this is BannerAd || this is NativeAd)
}
