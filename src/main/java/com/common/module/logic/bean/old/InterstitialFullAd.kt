/*
 * Singleton AdLoadType whose numeric code is 10.
 */
package com.common.module.logic.bean.old

object InterstitialFullAd : AdLoadType(10)
