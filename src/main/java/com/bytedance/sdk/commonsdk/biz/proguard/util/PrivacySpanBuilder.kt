package com.bytedance.sdk.commonsdk.biz.proguard.util

/**
 * The privacy dialog's text builder is the shared SpanBuilder.
 */
typealias PrivacySpanBuilder = com.bytedance.sdk.commonsdk.biz.proguard.span.SpanBuilder
