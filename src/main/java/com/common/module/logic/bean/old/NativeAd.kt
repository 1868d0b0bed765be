package com.common.module.logic.bean.old

/**
 * Singleton load type with loadAdType 1.
 */
object NativeAd : AdLoadType(loadAdType = 1)
