/*
 * Writes bitmaps as quality-100 JPEGs, either to a given file or into a Pictures/InvitePoster
 * folder. saveBitmap picks the path by SDK level. From API 29 it inserts a MediaStore row with a
 * relative path and streams into its Uri. Below that it writes the file directly and broadcasts a
 * media-scan intent so the gallery picks it up.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    val instance get() = this
    fun saveBitmapToFile(bitmap: Bitmap, file: File): Boolean {
        // An IOException while opening, writing or closing the file is printed and turned into
        // false.
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * bitmap保存到相册
     * @param bitmap 要保存的图片
     * @param filename 图片文件名
     */
    fun Context.saveBitmap(bitmap: Bitmap, filename: String): Boolean {
        // Android 10 (API 29) 及以上使用分区存储
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveToMediaStore(bitmap, filename)
        } else {
            saveToExternalStorage(bitmap, filename)
        }
    }

    // 使用MediaStore保存（Android 10+）
    private fun Context.saveToMediaStore(bitmap: Bitmap, filename: String): Boolean {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/InvitePoster"
            )
        }

        val resolver = contentResolver
        val imageUri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // If insert returns null, nothing is written. use closes the stream once compress ends,
        // and a null stream from openOutputStream skips the write.
        imageUri?.let {
            resolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }

        return true
    }

    // 保存到外部存储（Android 9及以下）
    private fun Context.saveToExternalStorage(bitmap: Bitmap, filename: String): Boolean {
        val picturesDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "InvitePoster"
        )

        // mkdirs also creates any missing parent folders.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }

        val imageFile = File(picturesDir, filename)
        // Unlike saveBitmapToFile, an IOException here is not caught and reaches the caller.
        val outputStream = FileOutputStream(imageFile)

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()

        // 通知系统扫描新图片
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
            data = Uri.fromFile(imageFile)
        }
        sendBroadcast(intent)

        return true
    }
}
