/*
 * Reads device and app identity: the app's signing certificates, checked by SHA-1 against an
 * expected colon-separated hex string; an MD5 fingerprint of build properties; and the Android ID,
 * with some values rejected. verifySignature picks the signing API by SDK level and wraps every
 * failure in a Result, while getAndroidId falls back to "0".
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.EncryptUtils
import java.security.MessageDigest
import java.util.Locale

object DeviceInfo {

    /**
     * 获取应用签名
     */
    fun getSignatures(context: Context): Array<Signature>? {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNATURES
        )
        return packageInfo.signatures
    }
    @SuppressLint("PackageManagerGetSignatures")
    @RequiresApi(Build.VERSION_CODES.P)
    private fun getSigningSignatures(context: Context): Array<Signature> {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_SIGNING_CERTIFICATES
        )
        // 使用签名信息
        val signingInfo: SigningInfo = packageInfo.signingInfo ?: return emptyArray() // 如果 signingInfo 为 null，直接返回空数组

        // With several signers the current set is used; with one, its certificate history is used,
        // so any certificate in that list can satisfy verifySignature.
        return if (signingInfo.hasMultipleSigners()) {
            signingInfo.apkContentsSigners
        } else {
            signingInfo.signingCertificateHistory
        }
    }
    /**
     * 校验签名SHA1值
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun verifySignature(context: Context,target:String): Result<Any?>{
        return runCatching {
            // signArray is null only on the pre-P path. getSigningSignatures returns an empty
            // array instead, which then fails the contains check.
            val signArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getSigningSignatures(context) else getSignatures(context)
            val sha1List = signArray?.map {
                val sha1Msg = MessageDigest.getInstance("SHA")
                sha1Msg.update(it.toByteArray())
                bytesToHex(sha1Msg.digest())
            }
            //表示签名不一致或者篡改
            if (sha1List == null || !sha1List.contains(target)) {
                throw SecurityException(sha1List?.firstOrNull()?: "empty")
            }
            // Success is a Result holding null.
            null
        }
    }
    /**
     * 字节数组转为以冒号分隔的大写十六进制字符串
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (i in bytes.indices) {
            // Negative bytes sign-extend: -128 gives "ffffff80", which is trimmed below to "80",
            // and 10 gives "a", which is padded to "0a". So [10, -128] becomes "0A:80".
            var temp = Integer.toHexString(bytes[i].toInt())
            if (temp.length == 1) {
                temp = "0$temp"
            }
            if (temp.length > 2) {
                temp = temp.substring(temp.length - 2, temp.length)
            }
            sb.append(temp.uppercase(Locale.getDefault()))
            if (i < bytes.size - 1) {
                sb.append(':')
            }
        }
        return sb.toString()
    }

    /**
     * 指定规则 制造上的设备 运行上的机器
     * MD5((SUPPORTED_ABIS+MODEL+BOARD+PRODUCT+MANUFACTURER+HARDWARE +DEVICE)
     */
    fun getDeviceFingerprint(): String {
        var fingerprint = ""
        // Sorting makes the string independent of the order in which ABIs are reported: arm64-v8a,
        // armeabi-v7a, armeabi becomes arm64-v8aarmeabiarmeabi-v7a.
        for (arch in Build.SUPPORTED_ABIS.apply { sort() }.withIndex()) {
            fingerprint += arch.value
        }
        for (arch in Build.SUPPORTED_32_BIT_ABIS.apply { sort() }.withIndex()) {
            fingerprint += arch.value
        }
        for (arch in Build.SUPPORTED_64_BIT_ABIS.apply { sort() }.withIndex()) {
            fingerprint += arch.value
        }
        fingerprint += Build.MODEL
        fingerprint += Build.BOARD
        fingerprint += Build.PRODUCT
        fingerprint += Build.MANUFACTURER
        fingerprint += Build.HARDWARE
        fingerprint += Build.DEVICE
        return EncryptUtils.encryptMD5ToString(fingerprint)
    }
    /**
     * 获取android Id
     *
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        return try {
            val androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // A null ID fails isAllZeros's non-null parameter check, and an empty ID counts as all
            // zeros. Both end in the catch returning "0", like the rejected values.
            if (androidId == "9774d56d682e549c" ) {
                throw IllegalStateException("获取android ID出现异常==${androidId}")
            }else if(Decryptor.isAllZeros(androidId)){
                throw IllegalStateException("获取android ID出现异常==${androidId}")
            }
            androidId
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }
    }
}
