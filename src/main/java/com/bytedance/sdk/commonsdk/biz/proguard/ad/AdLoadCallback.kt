/*
 * Lets code in this package use callback.AdLoadCallback by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ad

typealias AdLoadCallback = com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
