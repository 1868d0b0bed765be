/*
 * MD5 of the phone's UTF-8 bytes as 32 lowercase hex digits; padStart restores leading zeros that
 * BigInteger drops.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crypto

import java.math.BigInteger
import java.security.MessageDigest

/**
 * 手机号摘要：本地保存为 "手机号:MD5"，登录时比对
 */
object PhoneEncryptor {
    fun encrypt(phone: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(phone.toByteArray(Charsets.UTF_8)))
            .toString(16).padStart(32, '0')
}
