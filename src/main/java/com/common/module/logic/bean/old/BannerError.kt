/*
 * Single shared error value for a failed banner load, tagged bannerAdLoadError.
 */
package com.common.module.logic.bean.old

object BannerError : ErrorType("bannerAdLoadError")
