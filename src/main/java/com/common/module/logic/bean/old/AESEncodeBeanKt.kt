/*
 * Serializes a bean to JSON with Gson, URL-encodes that text as UTF-8, encrypts it with Crypto and
 * wraps the cipher text in an EncryptDataRequestBean.
 */
@file:JvmName("AESEncodeBeanKt")

package com.common.module.logic.bean.old

import core.security.crypto.Crypto
import com.bytedance.sdk.commonsdk.biz.proguard.location.AppException
import com.google.gson.Gson
import java.net.URLEncoder

internal fun aesEncode(data: AESEncodeBean): EncryptDataRequestBean {
    val jsonStr = data.toURlEncoder()
    if (jsonStr.isNullOrEmpty()) {
        throw AppException.Failure("jsonStr is empty")
    }
    val cipher = Crypto.encrypt(jsonStr)
    // A null or empty cipher fails with the quz.ut and quz.ac system properties in the message.
    if (cipher.isNullOrEmpty()) {
        throw AppException.Failure("ut===${System.getProperty("quz.ut")},ac===${System.getProperty("quz.ac")}")
    }
    return EncryptDataRequestBean(cipher)
}

fun AESEncodeBean.toURlEncoder(): String = URLEncoder.encode(Gson().toJson(this), "utf-8")
