package com.common.module.logic.bean.old

/**
 * Singleton load type with adType 1.
 */
object NativeAd : AdLoadType(adType = 1)
