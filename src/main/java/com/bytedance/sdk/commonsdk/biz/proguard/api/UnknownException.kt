package com.bytedance.sdk.commonsdk.biz.proguard.api

/**
 * 未知异常，msg 直接提示给用户
 */
class UnknownException(val msg: String) : Exception(msg)
