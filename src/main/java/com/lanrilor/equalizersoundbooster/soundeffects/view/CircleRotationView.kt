/*
 * Draws a 0..100 level as a 270° arc over a grey track, with a round knob whose pointer dot marks
 * the level. Touches are turned into an angle around the centre and then into a level, which
 * onTouchLevel stores and reports. Subclasses can change that step, the arc width and the
 * end-of-turn hook. setCurrentProgress shows a level from code without reporting it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A round knob for a 0..100 effect level (bass boost, reverb). The level fills a 270° arc that
 * starts at the bottom left; turning the knob by touch moves it and reports it to the progress
 * listener. While touch mode is off the knob ignores touches.
 */
open class CircleRotationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Always 0..100. Touch levels are computed in range, and code values are clamped.
     */
    @JvmField protected var progress = 0
    private var touchEnabled = true
    /**
     * Called only from the base onTouchLevel, that is, only for levels set by touch.
     */
    private var onProgressListener: ((Int) -> Unit)? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF3A3A55")
    }
    protected val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF7B61FF")
    }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF24243A") }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val arcRect = RectF()

    fun setOnProgressListener(listener: (Int) -> Unit) {
        onProgressListener = listener
    }

    fun setTouchMode(enabled: Boolean) {
        touchEnabled = enabled
        // A disabled knob is dimmed to 40 % opacity.
        alpha = if (enabled) 1f else 0.4f
    }

    /**
     * Shows a level without telling the listener.
     */
    fun setCurrentProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    /**
     * A level of 45 gives "45%".
     */
    fun getProgressText(): String = "$progress%"

    /** The arc's width as a share of the view's smaller side. */
    protected open val strokeShare = 0.08f

    /** A touch turned the knob to a new level. */
    protected open fun onTouchLevel(level: Int) {
        progress = level
        invalidate()
        onProgressListener?.invoke(progress)
    }

    /** A touch turn ended. */
    protected open fun onTouchEnd() {}

    override fun onDraw(canvas: Canvas) {
        // Sizes come from the smaller side. For a 300x200 view the stroke is 16 and the radius is
        // 84.
        val stroke = min(width, height) * strokeShare
        trackPaint.strokeWidth = stroke
        levelPaint.strokeWidth = stroke
        // The stroke is centred on the arc's path, so taking one stroke off half the side keeps
        // the arc inside the view.
        val radius = min(width, height) / 2f - stroke
        val cx = width / 2f
        val cy = height / 2f
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP, false, trackPaint)
        // The level fills its share of the sweep: 50 draws 135° from the start.
        canvas.drawArc(arcRect, START_ANGLE, SWEEP * progress / 100f, false, levelPaint)
        // The knob sits inside the arc with half a stroke of gap.
        val knobRadius = radius - stroke * 1.5f
        canvas.drawCircle(cx, cy, knobRadius, knobPaint)
        // Canvas angles run clockwise from 3 o'clock because y points down. Level 0 points at 135°
        // (bottom left) and level 100 at 405°, which is 45° (bottom right).
        val angle = Math.toRadians((START_ANGLE + SWEEP * progress / 100f).toDouble())
        val px = cx + (knobRadius * 0.75f) * cos(angle).toFloat()
        val py = cy + (knobRadius * 0.75f) * sin(angle).toFloat()
        canvas.drawCircle(px, py, stroke / 2f, pointerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the parent handle touches while the knob is disabled.
        if (!touchEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // Angle of the touch from the start of the arc, clockwise, 0..360.
                var angle = Math.toDegrees(atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())).toFloat() - START_ANGLE
                // atan2 gives -180..180, and subtracting the start angle can go lower. Adding
                // whole turns brings the result into 0..360.
                while (angle < 0) angle += 360f
                // Touches in the gap below the knob keep the nearer end.
                val level = if (angle > SWEEP) (if (angle - SWEEP < (360f - SWEEP) / 2) 100 else 0) else (angle / SWEEP * 100).toInt()
                // Only a real change is stored and reported, so a finger held still sends nothing.
                if (level != progress) onTouchLevel(level)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchEnd()
        }
        // Other actions are consumed too, so this view keeps the whole gesture.
        return true
    }

    companion object {
        /**
         * Degrees, measured clockwise from 3 o'clock as Canvas measures them.
         */
        private const val START_ANGLE = 135f
        private const val SWEEP = 270f
    }
}
