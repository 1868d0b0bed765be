/*
 * Binding adapters and helpers that turn strings into visuals. Comma-separated hex color lists
 * become linear GradientDrawable backgrounds, strings are loaded through Glide into an ImageView
 * or a view's background, and text becomes a centred black-on-white QR bitmap. Every gradient
 * adapter funnels into the three-argument setGradientBackground, which parses the colors, builds
 * the drawable and clears the background when fewer than two colors survive. Background loads keep
 * their Glide target in a weak map keyed by view, so a newer load clears the earlier one first. QR
 * rendering waits for layout because the bitmap size comes from the ImageView's measured size.
 */
package com.common.module.ui.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.location.DensityHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.RequestBuilder
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Keys are weak so a discarded view can be collected, and values are weak too, so an entry only
 * helps while Glide still holds the target; loadBackground reads and replaces it on each call.
 */
private val backgroundTargets = WeakHashMap<View, WeakReference<CustomTarget<Drawable>>>()

/**
 * Defaults to left-to-right with square corners; e.g. "#FF0000,#0000FF" gives a red-to-blue
 * horizontal fill.
 */
@BindingAdapter("gradientBackground")
fun View.setGradientBackground(colorString: String?) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.LEFT_RIGHT,
        0f
    )
}

@BindingAdapter("gradientBackground", "gradientOrientation")
fun View.setGradientBackground(
    colorString: String?,
    orientation: GradientDrawable.Orientation
) {
    setGradientBackground(colorString, orientation, 0f)
}

@BindingAdapter("gradientBackground", "gradientCornerRadius")
fun View.setGradientBackground(
    colorString: String?,
    cornerRadius: Float
) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius
    )
}

@BindingAdapter(
    "gradientBackground",
    "gradientOrientation",
    "gradientCornerRadius"
)
/**
 * A single valid color is not enough: one color, null, blank or wholly unparseable input all take
 * the else branch and remove any background already set.
 */
fun View.setGradientBackground(
    colorString: String?,
    orientation: GradientDrawable.Orientation,
    cornerRadius: Float
) {
    // Parse color string
    val colors = parseColorString(colorString)
    if (colors != null && colors.size >= 2) {
        val drawable =
            createGradientDrawable(
                context,
                colors,
                orientation,
                cornerRadius
            )
        this.background = drawable
    } else {
        // Clear background
        this.background = null
    }
}

/**
 * Convenience method for horizontal gradient (left to right)
 */
@BindingAdapter("horizontalGradientBackground")
fun View.setHorizontalGradientBackground(colorString: String?) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.LEFT_RIGHT,
        0f
    )
}

/**
 * Convenience method for vertical gradient (top to bottom)
 */
@BindingAdapter("verticalGradientBackground")
fun View.setVerticalGradientBackground(colorString: String?) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.TOP_BOTTOM,
        0f
    )
}

/**
 * Convenience method for diagonal gradient (top-left to bottom-right)
 */
@BindingAdapter("diagonalGradientBackground")
fun View.setDiagonalGradientBackground(colorString: String?) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.TL_BR,
        0f
    )
}

/**
 * Convenience method for rounded corners with default gradient
 */
@BindingAdapter("roundedGradientBackground", "gradientCornerRadius")
fun View.setRoundedGradientBackground(
    colorString: String?,
    cornerRadius: Float
) {
    setGradientBackground(
        colorString,
        GradientDrawable.Orientation.LEFT_RIGHT,
        cornerRadius
    )
}

/**
 * Parse color string to int array
 * Supports formats:
 * - Hex colors: "#FF0000,#00FF00,#0000FF"
 */
private fun parseColorString(colorString: String?): IntArray? {
    // Null or blank input returns null, which makes the caller clear the background.
    if (colorString.isNullOrBlank()) return null

    val colors = mutableListOf<Int>()
    // Each entry is trimmed; entries not starting with '#' or rejected by Color.parseColor are
    // skipped rather than failing the list, so "#FF0000, blue, #00FF00" keeps two colors.
    val colorStrings = colorString.split(",")

    for (colorStr in colorStrings) {
        val trimmed = colorStr.trim()

        val colorInt = when {
            trimmed.startsWith("#") -> {
                // Hex color
                try {
                    Color.parseColor(trimmed)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            else -> null
        }

        colorInt?.let { colors.add(it) }
    }

    // An empty result becomes null rather than an empty array.
    return if (colors.isNotEmpty()) colors.toIntArray() else null
}

/**
 * Creates a GradientDrawable with the specified colors, orientation, and corner radius
 * @param colors Array of colors for the gradient (at least 2 colors required)
 * @param orientation Direction of the gradient
 * @param cornerRadius Corner radius in DP
 * @return GradientDrawable configured with the specified parameters
 */
private fun createGradientDrawable(
    context: Context,
    colors: IntArray,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    cornerRadius: Float = 0f
): GradientDrawable {
    return GradientDrawable(orientation, colors).apply {
        // The radius goes through DensityHelper.dpToPx before use; zero leaves square corners.
        this.cornerRadius = DensityHelper.dpToPx(context, cornerRadius)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }
}

@BindingAdapter("loadBackground")
fun View.loadBackground(string: String?) {
    loadBackground(string, null, false)
}

@BindingAdapter("loadBackgroundWithHeight")
fun View.loadBackgroundWithHeight(string: String?) {
    // true makes the view's height follow the loaded image's aspect ratio.
    loadBackground(string, null, true)
}

@BindingAdapter("loadImg")
fun ImageView.loadWithGlide(string: String?) {
    loadWithGlide(string, null)
}

@BindingAdapter("loadImgResource")
fun ImageView.loadImgResource(@DrawableRes img: Int) {
    // Zero or negative ids are ignored and the current image stays; 0 is never a valid resource
    // id.
    if (img > 0) {
        setImageResource(img)
    }
}

@BindingAdapter("loadQRCode")
fun ImageView.loadQRCode(string: String?) {
    // Posting defers the work until after layout so the measured size is known; if the view still
    // has no size, nothing is drawn.
    this.post {
        if (measuredWidth <= 0 || measuredHeight <= 0) return@post

        // Null text becomes empty, which generateQRCode rejects as blank, so the previous image is
        // kept.
        val bitmap = generateQRCode(
            string ?: "",
            measuredWidth,
            measuredHeight
        )
        bitmap?.let {
            setImageBitmap(it)
        }
    }
}

/**
 * Builds a drawable request for [string]; [res], or else the view's current
 * image or background, is used as placeholder and error drawable.
 */
fun View.generateGlideRequest(
    string: String?,
    @DrawableRes res: Int? = null
): RequestBuilder<Drawable> {
    // The ImageView's drawable, or the background for other views, is reused as placeholder and
    // error so the old visual stays during loading and after a failure.
    val currentDrawable = if (this is ImageView) this.drawable else background
    var request = Glide.with(context).asDrawable()
    // An explicit resource takes priority over the current drawable.
    if (res != null) {
        request = request.placeholder(res).error(res)
    } else if (currentDrawable != null) {
        request = request.placeholder(currentDrawable).error(currentDrawable)
    }
    return request.load(string)
}

/**
 * Renamed on the JVM because it has the same parameter types as the one-argument
 * ImageView.loadWithGlide extension; both end in the two-argument version.
 */
@JvmName("loadWithGlideInto")
fun loadWithGlide(imageView: ImageView, string: String?) = imageView.loadWithGlide(string)

fun ImageView.loadWithGlide(
    string: String?,
    @DrawableRes res: Int? = null
) {

    val glin = generateGlideRequest(string, res)
    // Loading into the ImageView itself lets Glide cancel any earlier request on that view.
    glin.into(this)
}

fun View.loadBackground(
    string: String?,
    @DrawableRes res: Int? = null,
    isHeightWrap: Boolean = false
) {
    val glin = generateGlideRequest(string, res)
    // Clears the previous target for this view first, so a slower earlier load cannot overwrite
    // the new background.
    backgroundTargets[this]?.get()?.let { Glide.with(context).clear(it) }
    backgroundTargets[this] = WeakReference(glin.into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            // Height becomes the image's aspect ratio times the width measured at delivery; e.g. a
            // 1080x540 image on a 720px-wide view gives 0.5 × 720 = 360px.
            if (isHeightWrap) {
                val layoutParams = this@loadBackground.layoutParams
                val ratio =
                    resource.intrinsicHeight.toFloat() / resource.intrinsicWidth.toFloat()
                layoutParams.height = (ratio * measuredWidth).toInt()
                this@loadBackground.layoutParams = layoutParams
            }
            background = resource
        }

        // Runs when Glide releases the resource, such as on the clear at the start of the next
        // load; the background falls back to the placeholder, which may be null.
        override fun onLoadCleared(placeholder: Drawable?) {
            background = placeholder
        }
    }))
}

fun generateQRCode(
    text: String,
    width: Int,
    height: Int
): Bitmap? {
    // Blank text yields null so the caller keeps its current image.
    if (text.isBlank()) return null
    val writer = QRCodeWriter()

    try {
        // Asks for a matrix 4px smaller on each axis when possible, leaving a small white margin;
        // sizes of 4 or less are used as given. E.g. 300x300 requests 296x296.
        val bitMatrixWidth = if (width - 4 <= 0) width else {
            width - 4
        }
        val bitMatrixHeight = if (height - 4 <= 0) height else {
            height - 4
        }

        val bitMatrix =
            writer.encode(
                text,
                BarcodeFormat.QR_CODE,
                bitMatrixWidth,
                bitMatrixHeight
            )

        // Get the actual QR code dimensions
        val qrWidth = bitMatrix.width
        // The writer's matrix can differ from the requested size, so centering uses these real
        // dimensions.
        val qrHeight = bitMatrix.height

        // Create bitmap with final dimensions
        val bitmap =
            Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )

        // Fill with white background
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, 0xFFFFFFFF.toInt())
            }
        }

        // Calculate offset to center the QR code
        val offsetX = (width - qrWidth) / 2
        // Integer half of the leftover space; e.g. width 300 and qrWidth 296 gives offsetX 2.
        val offsetY = (height - qrHeight) / 2

        // Draw the QR code pixels
        for (x in 0 until qrWidth) {
            for (y in 0 until qrHeight) {
                // Only set modules are painted black; all other pixels keep the white fill.
                if (bitMatrix.get(x, y)) {
                    bitmap.setPixel(
                        x + offsetX,
                        y + offsetY,
                        0xFF000000.toInt()
                    )
                }
            }
        }

        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = false
            isDither = false
        }

        return bitmap
    } catch (e: WriterException) {
        // Encoding failures are logged and reported as null.
        e.printStackTrace()
        return null
    }
}
