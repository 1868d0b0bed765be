/*
 * Turns a Base64 string, optionally carrying a JPEG data-URI prefix, into a Bitmap, or returns
 * null for null input.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Base64 解码
 */
object Base64ImageDecoder {
    /**
     * 将base64编码数据转换成Bitmap
     */
    fun decodeBase64Image(data: String?): Bitmap? {
        val dataString = data ?: return null
        // Only this exact JPEG prefix is stripped; malformed Base64 makes decode throw, and bytes
        // that are not an image make BitmapFactory return null.
        val dataByte = Base64.decode(dataString.replace("data:image/jpeg;base64,", ""),Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(dataByte, 0, dataByte.size)
    }
}
