/*
 * Lets code in this package use the display package's DisplayUtils unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

typealias DisplayUtils = com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils
