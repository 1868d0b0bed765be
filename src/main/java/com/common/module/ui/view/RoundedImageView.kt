/*
 * An ImageView that clips its drawn content to a rounded rectangle and can stroke a border along
 * the same outline. Corner radius, border width and border color come from styled attributes at
 * construction, falling back to 10dp, 0 and black. The public setters change these values
 * afterwards and trigger a redraw. borderPaint must stay in sync with borderWidth and borderColor,
 * because onDraw reads only the paint when stroking.
 */
package com.common.module.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.common.module.R

/**
 * 圆角图片ImageView, 超级简单逻辑
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Stored in pixels; the 10dp default becomes 30px at a density of 3.
     */
    private var cornerRadius: Float = dp2px(10f)

    private var borderWidth: Float = 0f

    private var borderColor: Int = Color.BLACK

    private val rect = RectF()

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.o)
            cornerRadius = typedArray.getDimension(R.styleable.o_cornerRadius, dp2px(10f))
            borderWidth = typedArray.getDimension(R.styleable.o_borderWidth, 0f)
            borderColor = typedArray.getColor(R.styleable.o_borderColor, Color.BLACK)
            typedArray.recycle()
        }

        // STROKE draws the border centered on the rect edge, so a 4px border lies 2px inside the
        // view bounds and 2px outside them.
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
    }

    override fun onDraw(canvas: Canvas) {
        // The outline spans the whole view and is rebuilt on every draw, so size changes are
        // picked up without extra bookkeeping.
        rect.set(0f, 0f, width.toFloat(), height.toFloat())

        path.reset()

        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // 保存画布状态, 绘制边框前恢复以去掉圆角裁剪
        canvas.save()
        canvas.clipPath(path)

        // The image is drawn while the rounded clip is active, which cuts off its corners.
        super.onDraw(canvas)

        if (borderWidth > 0) {
            // Restoring drops the clip so that the border stroke is not cut by the same rounded
            // path.
            canvas.restore()
            canvas.save()

            canvas.drawRoundRect(
                rect, cornerRadius, cornerRadius, borderPaint
            )
        }
    }

    private fun dp2px(dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * Takes pixels; use setCornerRadiusDp for density-independent values.
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        invalidate()
    }

    fun setCornerRadiusDp(radiusDp: Float) {
        cornerRadius = dp2px(radiusDp)
        invalidate()
    }

    /**
     * Converts through dp2px, e.g. 2dp at density 2.5 gives 5px, and updates the paint so onDraw
     * strokes with the new width.
     */
    fun setBorderWidthDp(widthDp: Float) {
        borderWidth = dp2px(widthDp)
        borderPaint.strokeWidth = borderWidth
        invalidate()
    }
}
