/*
 * Draws a horizontal bar that fades from black to the picker's pure colour, with a ring-shaped
 * thumb at the current brightness. Touches move the thumb and report the new value to the attached
 * ColorPickerView. The picker in turn sets the thumb through setBrightness.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The colour picker's brightness: black at the left, the picked colour at full brightness at the
 * right. Moving the thumb tells the attached ColorPickerView.
 */
class BrightnessSlideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Set by ColorPickerView.attachBrightnessSlider. While it is null the bar fades to white and
     * touches tell no one.
     */
    var picker: ColorPickerView? = null
    private var brightness = 1f
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        color = Color.WHITE
    }
    private val bar = RectF()

    fun setBrightness(value: Float) {
        brightness = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The bar is inset by half the height at each end so the thumb circle fits at both ends. A
        // 400x40 view gets a bar from x 20 to 380 and y 10 to 30.
        val inset = height / 2f
        bar.set(inset, height / 4f, width - inset, height * 3 / 4f)
        // The gradient is rebuilt on every draw so it follows hue and saturation changes. The
        // picker invalidates this bar when they change.
        barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, Color.BLACK, picker?.pureColor ?: Color.WHITE, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint)
        // The thumb's x is left + brightness × width. In the example above, brightness 0.5 puts
        // the thumb at 200.
        canvas.drawCircle(bar.left + brightness * bar.width(), height / 2f, height / 2f - thumbPaint.strokeWidth, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before the first draw the bar is empty. This return avoids dividing by zero.
        if (bar.width() <= 0f) return true
        // Down, move and up events all set the level. Touches past either end are clamped to 0 or
        // 1 by setBrightness.
        setBrightness((event.x - bar.left) / bar.width())
        picker?.onBrightnessChanged(brightness)
        return true
    }
}
