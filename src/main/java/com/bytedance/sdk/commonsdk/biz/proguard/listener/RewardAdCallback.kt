/*
 * Lets code in the listener package use callback.RewardAdCallback by this name.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

typealias RewardAdCallback = com.bytedance.sdk.commonsdk.biz.proguard.callback.RewardAdCallback
