/*
 * Lets code in this package use callback.AdShowCallback by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ad

typealias AdShowCallback = com.bytedance.sdk.commonsdk.biz.proguard.callback.AdShowCallback
