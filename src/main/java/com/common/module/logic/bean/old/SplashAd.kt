/*
 * Singleton AdLoadType instance, built by passing 3 to its constructor.
 */
package com.common.module.logic.bean.old

object SplashAd : AdLoadType(3)
