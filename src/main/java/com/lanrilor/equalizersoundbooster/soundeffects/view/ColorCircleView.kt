/*
 * Fills a circle, as large as the view's smaller side allows, with the colour last passed to
 * setCenterColor. Until that is called the Paint's default black is used.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The colour picker's preview: a circle filled with the picked colour.
 */
class ColorCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCenterColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the smaller side, so the circle touches the view's nearer edges.
        canvas.drawCircle(width / 2f, height / 2f, min(width, height) / 2f, paint)
    }
}
