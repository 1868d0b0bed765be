/*
 * Lets code in the listener package use callback.AdLoadCallback by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

typealias AdLoadCallback = com.bytedance.sdk.commonsdk.biz.proguard.callback.AdLoadCallback
