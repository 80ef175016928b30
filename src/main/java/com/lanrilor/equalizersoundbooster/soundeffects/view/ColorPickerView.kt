/*
 * Shows a hue and saturation wheel and keeps the picked colour as HSV in one array. Touches on the
 * wheel set the hue and saturation. The attached BrightnessSlideBar sets the value through
 * onBrightnessChanged. Each user change, from either view, sends the combined colour to the
 * listener. setInitialColor loads a colour without notifying.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.ColorPickerListener
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A colour wheel: the angle picks the hue and the distance from the centre the saturation; the
 * attached BrightnessSlideBar sets the brightness. Each change goes to the colour listener.
 */
class ColorPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    /**
     * Hue 0..360, saturation 0..1 and value 0..1. The array starts as white: no saturation, full
     * value.
     */
    private val hsv = floatArrayOf(0f, 0f, 1f)
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        color = Color.WHITE
    }
    private var brightnessSlider: BrightnessSlideBar? = null
    private var colorListener: ColorPickerListener? = null

    val color: Int
        get() = Color.HSVToColor(hsv)

    /** The colour without its brightness, which the brightness bar fades to black. */
    val pureColor: Int
        get() = Color.HSVToColor(floatArrayOf(hsv[0], hsv[1], 1f))

    fun setInitialColor(color: Int) {
        // Splits the colour into all three parts and moves the slider's thumb. The listener is not
        // told.
        Color.colorToHSV(color, hsv)
        brightnessSlider?.setBrightness(hsv[2])
        invalidate()
    }

    fun attachBrightnessSlider(slider: BrightnessSlideBar) {
        brightnessSlider = slider
        // Links both ways: the slider reports to this picker and reads pureColor from it.
        slider.picker = this
        slider.setBrightness(hsv[2])
    }

    fun setColorListener(listener: ColorPickerListener) {
        colorListener = listener
    }

    fun onBrightnessChanged(brightness: Float) {
        hsv[2] = brightness
        // The wheel is not redrawn, because it does not show brightness.
        colorListener?.onColorSelected(color)
    }

    /**
     * The shaders depend on the centre and radius, so they are rebuilt when the size changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val cx = w / 2f
        val cy = h / 2f
        // Hues 0, 60, … 300 and then 0 again (360 mod 360), so the sweep closes without a seam.
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((it * 60f) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(cx, cy, hues, null)
        // White at the centre fades to clear at the rim, so saturation grows from 0 at the centre
        // to 1 at the edge. RadialGradient rejects a radius of 0 or less, which is why the radius
        // is kept at least 1.
        val radial = RadialGradient(cx, cy, radius().coerceAtLeast(1f), Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawCircle(cx, cy, radius(), wheelPaint)
        val angle = Math.toRadians(hsv[0].toDouble())
        val distance = hsv[1] * radius()
        // The selector sits at the hue's angle and at saturation × radius from the centre. Both
        // the sweep and atan2 in y-down coordinates run clockwise from 3 o'clock, so the ring lies
        // over its own colour.
        canvas.drawCircle(cx + (cos(angle) * distance).toFloat(), cy + (sin(angle) * distance).toFloat(), selectorPaint.strokeWidth * 3, selectorPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        // Touches outside the wheel pick its edge, at full saturation.
        var hue = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
        // A touch straight above the centre gives -90, which becomes 270.
        if (hue < 0f) hue += 360f
        hsv[0] = hue
        // With a radius of 100, a touch 50 away gives 0.5, and one 150 away gives 1.
        hsv[1] = (hypot(dx, dy) / radius()).coerceIn(0f, 1f)
        // The slider's gradient depends on hue and saturation, so it is redrawn too.
        brightnessSlider?.invalidate()
        invalidate()
        colorListener?.onColorSelected(color)
        return true
    }

    /**
     * Leaves four strokes at the edge so the selector ring, of radius three strokes, stays inside
     * the view at full saturation.
     */
    private fun radius(): Float = min(width, height) / 2f - selectorPaint.strokeWidth * 4
}
