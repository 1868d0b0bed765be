/*
 * A centered button with white text whose background is a two-color gradient with fully rounded
 * ends. Colors and direction come from XML attributes or the setters, and each change rebuilds the
 * background drawable. When the view has no width yet, the rebuild waits for the next global
 * layout so that the corner radius can use the real height.
 */
package com.common.module.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView

import com.common.module.R

class GradientButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    // 渐变色1（起点）
    private var startColor = Color.parseColor("#FD8942")

    // 渐变色2（终点）
    private var endColor = Color.parseColor("#FE627C")

    // 渐变方向：0为水平（左到右），1为垂直（上到下）
    private var gradientDirection = 0

    /**
     * Direction 0 maps to left-to-right; every other value, not only 1, maps to top-to-bottom.
     */
    private fun gradientDrawableOrientation(): GradientDrawable.Orientation {
        return if (gradientDirection == 0) {
            GradientDrawable.Orientation.LEFT_RIGHT
        } else {
            GradientDrawable.Orientation.TOP_BOTTOM
        }
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE) // 默认文字颜色为白色

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.GradientButton)
            startColor = typedArray.getColor(R.styleable.GradientButton_startColor, startColor)
            endColor = typedArray.getColor(R.styleable.GradientButton_endColor, endColor)
            gradientDirection = typedArray.getInteger(R.styleable.GradientButton_gradientDirection, 0)
            typedArray.recycle()
        }
        setupGradientBackground()
    }


    private fun setupGradientBackground() {
        val shader = LinearGradient(
            0f, 0f, width.toFloat(), 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        // A positive width means layout has already run, so the height is known and the drawable
        // is built at once.
        if (width > 0) {
            val gradientDrawable = GradientDrawable(
                gradientDrawableOrientation(),
                intArrayOf(startColor, endColor)
            )
            // For a height of 48px the radius is 24px, which gives fully rounded left and right
            // ends.
            gradientDrawable.cornerRadius = height / 2f // 圆角为高度的一半
            background = gradientDrawable
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the background is built once per
                    // registration rather than on every layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val gradientDrawable = GradientDrawable(
                        gradientDrawableOrientation(),
                        intArrayOf(startColor, endColor)
                    )
                    gradientDrawable.cornerRadius = height / 2f // 圆角为高度的一半
                    background = gradientDrawable
                }
            })
        }
    }

    // 设置渐变颜色
    fun setGradientColors(startColor: Int, endColor: Int) {
        // Each setter stores the new value and rebuilds the background, so each call made before
        // layout queues its own deferred rebuild.
        this.startColor = startColor
        this.endColor = endColor
        setupGradientBackground()
    }

    // 设置渐变方向：0为水平（左到右），1为垂直（上到下）
    fun setGradientDirection(direction: Int) {
        gradientDirection = direction
        setupGradientBackground()
    }

    // 设置终点颜色
    fun setGradientEndColor(color: Int) {
        endColor = color
        setupGradientBackground()
    }

    // 获取终点颜色
    fun getGradientEndColor(): Int {
        return endColor
    }

    // 设置起点颜色
    fun setGradientStartColor(color: Int) {
        startColor = color
        setupGradientBackground()
    }

    // 获取起点颜色
    fun getGradientStartColor(): Int {
        return startColor
    }
}
