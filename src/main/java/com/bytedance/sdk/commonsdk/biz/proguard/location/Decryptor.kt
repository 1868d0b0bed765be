/*
 * Decrypts a prefixed string that carries its own AES key and IV, and rejects input or results
 * that are short, wrongly prefixed or suspicious. Exceptions are reported to CrashReporter, and
 * every failure returns "0".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Decryptor {

    fun decryptContent(content: String): String {
        try {
            if (content.isEmpty()) return "0"
            // The header is 49 chars: the marker, 32 key chars and 16 IV chars, so shorter input
            // can't hold it.
            if (content.length < 49) return "0"

            if (!content.startsWith("3")) return "0"
                // 第 1~32 位前后两半交换后作为密钥，33~48 位为 IV，其余为密文
                val mv = content.substring(1, 33)
                // With mv = X+Y (16 chars each), the key becomes Y+X. 32 ASCII chars give a
                // 32-byte AES key.
                val middle = mv.substring(16, 32) + mv.substring(0, 16)
                val iv = content.substring(33, 49)
                val cipherText = content.substring(49)
                val decryptResult = decryptAes(cipherText, middle, iv)
                // decryptAes returns an empty string on any error, so a failed decryption reaches
                // this length check and ends as a reported "0".
                if (decryptResult.length > 5) {
                    if (decryptResult == "9774d56d682e549c") {
                        throw IllegalStateException("解密数据长度出现异常==$decryptResult")
                    } else if (isAllZeros(decryptResult)) {
                        throw IllegalStateException("解密数据长度出现异常==$decryptResult")
                    } else {
                        return decryptResult
                    }
                } else {
                    throw IllegalStateException("解密数据长度出现异常==$decryptResult")
                }

        } catch (e: Exception) {
            CrashReporter.instance.reportException(e)
            return "0"
        }
    }
    /**
     * Returns true for an empty string too, since the loop has nothing to reject.
     */
    fun isAllZeros(str: String): Boolean {
        for (ch in str) {
            if (ch != '0') {
                return false
            }
        }
        return true
    }
    private fun decryptAes(content: String, key: String, iv: String): String {
        try {
            val bytes = Base64.decode(content, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"),
                IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
            )
            val doFinal = cipher.doFinal(bytes)
            return doFinal.toString(Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
