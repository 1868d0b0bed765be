package com.bytedance.sdk.commonsdk.biz.proguard.banner

// The name InterstitialAdAdapter and NativeAdManager use for AdSdkRegistry.
typealias CommonSdkManager = AdSdkRegistry
