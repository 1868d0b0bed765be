/*
 * Lets code in the listener package use callback.RewardResult by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

typealias RewardResult = com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardResult
