/*
 * A view that fills its whole area with a horizontal color gradient whose opacity fades along a
 * vertical alpha gradient. Colors and alpha are read from XML or set through overloaded setters.
 * The shaders are rebuilt in onSizeChanged, which the setters and onDraw also call directly once
 * the view has a size, so changes take effect after measurement. Measurement takes all the space
 * the parent offers.
 */
package com.common.module.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View

import com.common.module.R

class GradientView : View {

    // 画笔，用于绘制渐变
    private val paint = Paint()

    // 起始颜色（左侧颜色），默认为 #FFF8F1
    private var startColor = Color.parseColor("#FFF8F1")

    // 结束颜色（右侧颜色），默认为 #FFE7E1
    private var endColor = Color.parseColor("#FFE7E1")

    // 起始透明度，默认为半透明（128）
    private var startAlpha = 0x80 shl 24

    // 结束透明度，默认为完全透明（0）
    private var endAlpha = 0x00 shl 24

    // 颜色渐变对象，用于绘制水平颜色渐变
    private var colorGradient: LinearGradient? = null

    // 透明度渐变对象，用于绘制垂直透明度渐变
    private var alphaGradient: LinearGradient? = null

    // 复合渐变对象，用于合并水平颜色渐变和垂直透明度渐变
    private var finalShader: ComposeShader? = null

    // 构造函数，解析 XML 属性
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 从 XML 中读取属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.GradientView,
                0,
                0
            )
            startColor = typedArray.getColor(R.styleable.GradientView_startColor, startColor) // 起始颜色
            endColor = typedArray.getColor(R.styleable.GradientView_endColor, endColor) // 结束颜色
            // XML alpha values are fractions from 0 to 1, scaled to 0-255 and shifted into the top
            // byte; 0.5 gives 127, stored as 0x7F000000.
            startAlpha =
                (typedArray.getFloat(R.styleable.GradientView_startAlpha, (startAlpha shr 24) / 255f) * 255).toInt()
                    .shl(24) // 起始透明度
            endAlpha =
                (typedArray.getFloat(R.styleable.GradientView_endAlpha, (endAlpha shr 24) / 255f) * 255).toInt()
                    .shl(24) // 结束透明度
            typedArray.recycle()
        }
    }

    // 绘制方法，填充整个视图区域
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return

        // 如果着色器未初始化，重新计算渐变
        if (paint.shader == null) {
            // If the shader was never built, it is built now from the current size; the 0 old
            // sizes are not read by this class's onSizeChanged.
            onSizeChanged(width, height, 0, 0)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        //针对重写的onMeasure()方法，根据控件的宽度模式和高度模式，来获取控件的宽度和高度信息。
        when (widthMode) {
            // With no limit from the parent, the size becomes Int.MAX_VALUE; AT_MOST and EXACTLY
            // both keep the parent's size, so wrap_content behaves like match_parent.
            MeasureSpec.UNSPECIFIED -> widthSize = Integer.MAX_VALUE
            MeasureSpec.AT_MOST ->{}
            MeasureSpec.EXACTLY -> {}
            else -> {
                widthSize = 0
            }
        }
        when (heightMode) {
            MeasureSpec.UNSPECIFIED -> heightSize = Integer.MAX_VALUE
            MeasureSpec.AT_MOST -> {}
            MeasureSpec.EXACTLY -> {}
            else -> {
                heightSize = 0
            }
        }

        //setMeasuredDimension来将测量的宽高信息保存，成员变量mMeasuredWidth和mMeasuredHeight会被赋值。
        setMeasuredDimension(widthSize, heightSize)
        Log.d("GradientView", "onMeasure: $widthSize $heightSize, widthMode: $widthMode, heightMode: $heightMode")
    }

    // 视图大小变化时调用，初始化或更新渐变
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A non-positive size leaves the previous shaders in place.
        if (w <= 0 || h <= 0) return

        // 创建水平颜色渐变（不考虑透明度）
        colorGradient = LinearGradient(
            0f, 0f, w.toFloat(), 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )

        // 创建垂直透明度渐变（仅考虑透明度变化）
        alphaGradient = LinearGradient(
            0f, 0f, 0f, h.toFloat(),
            startAlpha, endAlpha, Shader.TileMode.CLAMP
        )

        // 合并颜色渐变和透明度渐变
        finalShader = ComposeShader(colorGradient!!, alphaGradient!!, PorterDuff.Mode.DST_IN)
        // With DST_IN, the horizontal color gradient shows only as far as the vertical alpha
        // gradient allows: with the defaults, the top row shows the colors at alpha 128 and the
        // bottom row is fully transparent.
        paint.shader = finalShader
    }


    /**
     * 设置渐变的起始和结束透明度。
     *
     * @param startAlpha 起始透明度，值为 0.0（完全透明）到 1.0（完全不透明）。
     * @param endAlpha   结束透明度，值为 0.0（完全透明）到 1.0（完全不透明）。
     */
    fun setAlphaGradient(startAlpha: Float, endAlpha: Float) {
        // 将 0.0-1.0 映射为 0-255，并转换为 ARGB 格式（透明度在高 8 位）
        this.startAlpha = (startAlpha * 255).toInt() shl 24
        this.endAlpha = (endAlpha * 255).toInt() shl 24

        // 更新渐变（仅当视图已测量尺寸时）
        if (width > 0 && height > 0) {
            // Before the view has a size, only the fields are updated; the first onSizeChanged or
            // onDraw then builds the shaders from them.
            onSizeChanged(width, height, 0, 0) // 重新计算渐变
            invalidate() // 触发重绘
        }
    }

    /**
     * 设置渐变的起始和结束颜色，同时保持透明度。
     *
     * @param startColor 起始颜色（左侧）。
     * @param endColor   结束颜色（右侧）。
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        if (width > 0 && height > 0) {
            onSizeChanged(width, height, 0, 0)
            invalidate()
        }
    }

    /**
     * 设置渐变的起始和结束透明度。
     *
     * @param startAlpha 起始透明度
     * @param endAlpha   结束透明度
     */
    fun setAlphaGradient(startAlpha: Int, endAlpha: Int) {
        // startAlpha 和 endAlpha 为 0-255 的透明度值，移到 ARGB 的高 8 位
        this.startAlpha = startAlpha shl 24
        // Here alpha is already 0-255, so 128 becomes 0x80000000 with no scaling.
        this.endAlpha = endAlpha shl 24
        if (width > 0 && height > 0) {
            onSizeChanged(width, height, 0, 0)
            invalidate()
        }
    }

    /**
     * 设置渐变的起始和结束颜色，同时保持透明度。
     *
     * @param startColor 起始颜色（左侧）。
     * @param endColor   结束颜色（右侧）。
     */
    fun setGradientColors(startColor: String, endColor: String) {
        // Strings go through Color.parseColor, so a string it cannot parse throws
        // IllegalArgumentException before any field changes.
        setGradientColors(Color.parseColor(startColor), Color.parseColor(endColor))
    }
}
