package com.bytedance.sdk.commonsdk.biz.proguard.utils

// BannerAdManager's name for utilcodex's SizeUtils.
typealias SizeUtils = com.blankj.utilcode.util.SizeUtils
