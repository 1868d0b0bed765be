/*
 * Sealed unchecked exception whose only subtype, Failure, carries just a message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

/**
 * 异常类
 */
sealed class AppException(msg: String) : RuntimeException(msg) {

    class Failure(msg: String) : AppException(msg)
}
