/*
 * Lets code in the listener package use callback.AdInitListener by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

typealias AdInitListener = com.bytedance.sdk.commonsdk.biz.proguard.callback.AdInitListener
