package com.bytedance.sdk.commonsdk.biz.proguard.location

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.location.ImageSaver.saveBitmap

/**
 * Saves a view as an image: saveView(view, name) draws the view into a bitmap and saves it to the
 * gallery as "<name>.jpg". Returns the bitmap, or null when the view has no size or saving fails.
 */
object ViewImageSaver {
    fun saveView(view: View, name: String): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val saved = runCatching { view.context.saveBitmap(bitmap, "$name.jpg") }.getOrDefault(false)
        return if (saved) bitmap else null
    }
}
