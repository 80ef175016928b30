package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.OnProcessChangeListener
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The loudness knob, 0..100 % over a 270° arc. Every level change, by touch or from code, goes to
 * the process listener; the operate listener hears when a touch turn ends.
 */
class AnalogRotationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var progress = 0
    private var onProcessChanged: OnProcessChangeListener? = null
    private var operateListener: OperateListener? = null
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF3A3A55")
    }
    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFFF4FD8")
    }
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF24243A") }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val arcRect = RectF()

    fun interface OperateListener {
        fun onOperateEnd()
    }

    fun setOnProcessChanged(listener: OnProcessChangeListener) {
        onProcessChanged = listener
    }

    fun setOperateListener(listener: OperateListener) {
        operateListener = listener
    }

    fun getVolumeProgress(): Int = progress

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
        onProcessChanged?.onProcessChanged(this)
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = min(width, height) * 0.06f
        trackPaint.strokeWidth = stroke
        levelPaint.strokeWidth = stroke
        val radius = min(width, height) / 2f - stroke
        val cx = width / 2f
        val cy = height / 2f
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP, false, trackPaint)
        canvas.drawArc(arcRect, START_ANGLE, SWEEP * progress / 100f, false, levelPaint)
        val knobRadius = radius - stroke * 1.5f
        canvas.drawCircle(cx, cy, knobRadius, knobPaint)
        val angle = Math.toRadians((START_ANGLE + SWEEP * progress / 100f).toDouble())
        canvas.drawCircle(
            cx + knobRadius * 0.75f * cos(angle).toFloat(),
            cy + knobRadius * 0.75f * sin(angle).toFloat(),
            stroke / 2f,
            pointerPaint
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                var angle = Math.toDegrees(atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())).toFloat() - START_ANGLE
                while (angle < 0) angle += 360f
                val level = if (angle > SWEEP) (if (angle - SWEEP < (360f - SWEEP) / 2) 100 else 0) else (angle / SWEEP * 100).toInt()
                if (level != progress) setProgress(level)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> operateListener?.onOperateEnd()
        }
        return true
    }

    companion object {
        private const val START_ANGLE = 135f
        private const val SWEEP = 270f
    }
}
