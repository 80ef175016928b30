/*
 * Draws a LedVisualizeView of 20 by 200 pixels onto a canvas that records its drawRect calls, to
 * check the bar it paints. With no audio data nothing is drawn. Once mRawAudioBytes is set,
 * exactly one rectangle over the bottom share of the view is drawn, with a BitmapShader on its
 * paint.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LedVisualizeViewTest {

    /** Keeps the rectangles drawn and the paint's shader at that moment. */
    private class RecordingCanvas : Canvas() {
        val rects = mutableListOf<RectF>()
        var shader: Any? = null
        override fun drawRect(rect: RectF, paint: Paint) {
            // Copies the rectangle, since a view may pass the same RectF to every call; a stored
            // reference would then hold only the last bounds.
            rects.add(RectF(rect))
            shader = paint.shader
        }
    }

    @Test
    fun levelFromFftDataFillsTheBottomShareOfTheView() {
        val view = LedVisualizeView(
            RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().build()
        )
        view.measure(
            View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 20, 200)

        val empty = RecordingCanvas()
        // Draws before mRawAudioBytes is set, to show that a view without data records no
        // rectangle at all.
        view.draw(empty)
        assertTrue(empty.rects.isEmpty())

        // The expected rectangle is the bottom quarter of the 200-pixel height: 200 − 0.25 × 200 =
        // 150, so it runs from y 150 to 200 across the full 20-pixel width.
        view.mRawAudioBytes = floatArrayOf(0f, 0.25f)
        val canvas = RecordingCanvas()
        view.draw(canvas)

        assertEquals(listOf(RectF(0f, 150f, 20f, 200f)), canvas.rects)
        assertTrue(canvas.shader is BitmapShader)
    }
}
