package com.bytedance.sdk.commonsdk.biz.proguard.cipher

/**
 * AES 密钥与向量，均按 UTF-8 字节使用
 */
data class CipherParams(val key: String, val iv: String)
