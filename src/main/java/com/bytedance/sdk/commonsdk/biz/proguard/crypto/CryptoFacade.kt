/*
 * Each call builds a fresh Cipher, encrypts the UTF-8 bytes of content and Base64-encodes the
 * result; nothing is kept between calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crypto

import android.util.Base64
import com.bytedance.sdk.commonsdk.biz.proguard.cipher.CipherParams
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC 加密，Decryptor.decryptAes 的对应实现，结果为 Base64(NO_WRAP)
 */
object CryptoFacade {
    fun encrypt(params: CipherParams, content: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key's UTF-8 bytes must number 16, 24 or 32 and the IV's 16, or init throws; nothing
        // is caught here.
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(params.key.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(params.iv.toByteArray(Charsets.UTF_8))
        )
        val bytes = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
