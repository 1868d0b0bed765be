package com.bytedance.sdk.commonsdk.biz.proguard.u2

import com.bytedance.sdk.commonsdk.biz.proguard.crypto.PhoneEncryptor

/**
 * 与 PhoneEncryptor 相同（登录页使用的名称）
 */
object e {
    fun b(phone: String): String = PhoneEncryptor.encrypt(phone)
}
