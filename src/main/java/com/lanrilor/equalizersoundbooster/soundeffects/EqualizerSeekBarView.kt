/*
 * Draws and edits one band level. Touch height becomes a level index, and currentIndex and the
 * thumb offset are updated together. The view then redraws and reports the band and new level, but
 * only when the level actually changes. The lowest line sits two text heights above the bottom,
 * leaving room for the label.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

/**
 * One equalizer band: a column of 31 lines for the levels 0..30 (-15..+15 dB) with a thumb at
 * currentIndex, the band's frequency below. bitmapNormal is the thumb's offset from the lowest
 * line in pixels, one (lineWidth + lineGap) step per level. mode is the band index given to the
 * listener. Dragging works only while touch mode is on.
 */
class EqualizerSeekBarView(context: Context) : View(context) {
    private val density = context.resources.displayMetrics.density
    val lineWidth = 3f * density
    val lineGap = 3f * density
    var currentIndex = 15
    /**
     * Computed once from the starting index 15; code that sets currentIndex from outside must
     * update this too, since only onTouchEvent keeps the two in step. Example: at density 2 the
     * step is 12 px, so the default offset is 180 px.
     */
    var bitmapNormal = (lineWidth + lineGap) * currentIndex
    var isDragging = false
    var mode: Short = 0
    private var touchEnabled = true
    private var bottomText = ""
    private var onBandChangeListener: OnBandChangeListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3A3A55") }
    private val levelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF7B61FF") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFB0B0C8")
        textAlign = Paint.Align.CENTER
        textSize = 11f * density
    }

    fun interface OnBandChangeListener {
        fun onBandChanged(band: Short, level: Int)
    }

    fun setOnProcessChangeListener(listener: OnBandChangeListener) {
        onBandChangeListener = listener
    }

    fun setBottomText(text: String) {
        bottomText = text
        invalidate()
    }

    fun setTouchMode(enabled: Boolean) {
        touchEnabled = enabled
        // A disabled band is drawn at 40% opacity, and its touch handler returns false, so events
        // pass on.
        alpha = if (enabled) 1f else 0.4f
    }

    private val step: Float
        get() = lineWidth + lineGap

    /** The y of the lowest line; the label sits below it. */
    private val baseY: Float
        get() = height - textPaint.textSize * 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 31 steps plus three text heights, and 40 dp of width. Example: density 2 gives
        // 31 × 12 + 3 × 22 = 438 px of height.
        val wanted = (step * LEVELS + textPaint.textSize * 3).toInt()
        setMeasuredDimension(
            resolveSize((40 * density).toInt(), widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val half = width / 4f
        for (level in 0 until LEVELS) {
            val y = baseY - step * level
            // Lines up to and including currentIndex take the level color, so level 0 still lights
            // one line. Each bar is lineWidth tall and half the view wide.
            canvas.drawRect(cx - half, y - lineWidth, cx + half, y, if (level <= currentIndex) levelPaint else linePaint)
        }
        // The thumb is centered on the bar at the current offset, with a radius of twice the line
        // width.
        canvas.drawCircle(cx, baseY - bitmapNormal - lineWidth / 2, lineWidth * 2, thumbPaint)
        canvas.drawText(bottomText, cx, height - textPaint.textSize / 2, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Keeps a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                isDragging = true
                // The height above the lowest line is divided by the step, truncated and clamped
                // to 0..30, so a touch below the base gives 0. Example: with 12 px steps, a touch
                // 100 px above baseY gives level 8.
                val level = ((baseY - event.y) / step).toInt().coerceIn(0, LEVELS - 1)
                if (level != currentIndex) {
                    currentIndex = level
                    bitmapNormal = step * level
                    invalidate()
                    onBandChangeListener?.onBandChanged(mode, level)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDragging = false
        }
        // Returns true for every event while enabled, so the view keeps receiving the rest of the
        // gesture.
        return true
    }

    companion object {
        private const val LEVELS = 31
    }
}
