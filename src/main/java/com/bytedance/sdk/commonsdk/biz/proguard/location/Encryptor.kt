/*
 * Derives a key and IV from an ID through layered MD5 and SHA-256 digests, encrypts content with
 * them via CryptoFacade, and returns the lowercased ID with the ciphertext. It also builds random
 * base-36 strings.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import com.bytedance.sdk.commonsdk.biz.proguard.cipher.CipherParams
import com.bytedance.sdk.commonsdk.biz.proguard.crypto.CryptoFacade

import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale

object Encryptor {
    val instance get() = this

    private val md5Digest by lazy { MessageDigest.getInstance("MD5") }
    private val sha256Digest by lazy { MessageDigest.getInstance("SHA-256") }

    fun encrypt(encryptId: String, content: String): Pair<String, String> {
        val a = encryptId.lowercase(Locale.ROOT)
        val g = a.hexDigest()

        // Keeps every third character from index 0, so "abcdefg" becomes "adg".
        val b = buildString {
            a.forEachIndexed { index, c ->
                if (index % 3 == 0) append(c)
            }
        }

        val d = b.hexDigest()
        val e = a.hexDigest(useMd5 = false)
        val m = "$g&&$d&&$e".hexDigest()

        val key = m.lowercase(Locale.ROOT)
        // The IV is the last 16 hex characters of the SHA-256 digest of the lowercased ID,
        // uppercased.
        val iv = e.takeLast(16).uppercase(Locale.ROOT)
        val s = CryptoFacade.encrypt(CipherParams(key, iv), content)

        return a to s
    }

    fun randomString(length: Int = 32): String {
        val random = SecureRandom()
        // length*5 random bits stay below 36^length, so the base-36 text never exceeds length
        // characters and padStart makes it exactly length.
        return BigInteger(length * 5, random)
            .toString(36)
            .padStart(length, '0')
    }

    fun String.hexDigest(useMd5: Boolean = true): String =
        if (useMd5)
            /**
             * The shared digests are locked per call because MessageDigest holds state; padStart
             * restores leading zeros that toString(16) drops.
             */
            BigInteger(1, synchronized(md5Digest) { md5Digest.digest(this.toByteArray()) })
                .toString(16).padStart(32, '0')
        else
            BigInteger(1, synchronized(sha256Digest) { sha256Digest.digest(this.toByteArray()) })
                .toString(16).padStart(64, '0')
}
