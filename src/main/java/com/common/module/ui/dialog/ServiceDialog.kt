/*
 * Shows a centred dialog with an image bound from imgCustomerGroup and lets the user save that
 * image. A long press on the image, or a call to saveImage (exposed to the layout through
 * serviceDialog), renders the ImageView's current drawable to a bitmap. That bitmap is passed with
 * a timestamped file name to saveBitmap, and a toast reports success or failure. The content is
 * sized to 80% of screen width and 60% of screen height.
 */
package com.common.module.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.graphics.createBitmap
import com.bytedance.sdk.commonsdk.biz.proguard.location.ImageSaver.saveBitmap
import com.common.module.R
import com.common.module.databinding.DialogServiceBinding
import com.luck.picture.lib.utils.ToastUtils

class ServiceDialog(context: Context,val imgCustomerGroup: String?) : Dialog(context, R.style.DialogStyle) {

    /**
     * The binding is inflated at construction, so it already exists when onCreate sets its
     * variables.
     */
    private val binding = DialogServiceBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imageUrl = imgCustomerGroup
        binding.serviceDialog = this
        binding.imageView.setOnLongClickListener { view ->
            (view as ImageView).saveImage {
                ToastUtils.showToast(view.context, if(it) "保存成功" else "保存失败")
            }
            true
        }
        // For example, a 1080x2400 screen gives content of 864x1440 pixels.
        setContentView(binding.root, ViewGroup.LayoutParams(
            (context.resources.displayMetrics.widthPixels * 0.8f).toInt(),
            (context.resources.displayMetrics.heightPixels * 0.6f).toInt()
        ))
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        setCanceledOnTouchOutside(true)
    }

    fun saveImage(): Boolean {
        val img = binding.imageView
        img.saveImage {
            Toast.makeText(context, if(it) "保存成功" else "保存失败", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    fun ImageView.saveImage(function: (Boolean) -> Unit) {
        try {
            // If the image has not loaded yet, this returns without calling function, so no toast
            // appears.
            val drawable = this.drawable ?: return
            val bitmap = drawableToBitmap(drawable)
            // The millisecond timestamp gives each save its own file name.
            val fileName = "IMG_${System.currentTimeMillis()}.jpg"
            val result = this.context.saveBitmap(
                bitmap,
                fileName
            )
            function(result)
        } catch (e: Exception) {
            function(false)
            e.printStackTrace()
            Toast.makeText(this.context, "保存失败: ${e.message}", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so that bitmap is returned directly without
            // drawing a new one.
            return drawable.bitmap
        }
        // Drawables with no intrinsic size, such as colour drawables, report -1. coerceAtLeast(1)
        // keeps both dimensions positive for createBitmap.
        val bitmap = createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)

        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
