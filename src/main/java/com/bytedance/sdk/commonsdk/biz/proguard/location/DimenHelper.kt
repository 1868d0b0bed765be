/*
 * Lets location-package code call display.DisplayUtils as DimenHelper; it has no code of its own.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

typealias DimenHelper = com.bytedance.sdk.commonsdk.biz.proguard.display.DisplayUtils
