package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.lanrilor.equalizersoundbooster.soundeffects.R
import com.lanrilor.equalizersoundbooster.soundeffects.StyleableAttrs

class LedVisualizeView : View {
    private val viewBounds = RectF()
    val leftDrawableRes: Int
    val leftMovingRes: Int
    val rightDrawableRes: Int
    val rightMovingRes: Int

    private val leftMoving: Boolean

    private val bitmapPaint = Paint()
    private val bitmapMatrix = Matrix()

    /** New levels to draw. */
    fun setData(data: FloatArray) {
        mRawAudioBytes = data
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
        val attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.LedVisualizeView)
        leftMoving = attributes.getBoolean(6, false)
        leftDrawableRes = attributes.getResourceId(2, R.drawable.dots_unfill)
        rightDrawableRes = attributes.getResourceId(4, R.drawable.dots_unfill)
        leftMovingRes = attributes.getResourceId(3, R.drawable.dots_fill)
        rightMovingRes = attributes.getResourceId(5, R.drawable.dots_fill)
        attributes.recycle()

        bitmapPaint.isAntiAlias = true
        bitmapPaint.color =  Color.parseColor("#ffffff")
        bitmapPaint.style = Paint.Style.FILL
        bitmapPaint.strokeWidth = 3 * context.resources.displayMetrics.density + 0.5f

        mRawAudioBytes = FloatArray(0)
    }

    private fun getBitmap(): Bitmap {
        return if (leftMoving) {
            BitmapFactory.decodeResource(resources, leftMovingRes)
        } else {
            BitmapFactory.decodeResource(resources, rightMovingRes)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if(canvas == null)
            return
        // Nothing is drawn until audio data is supplied; the array starts out empty.
        if (mRawAudioBytes.isEmpty()) {
            return
        }
        // The bitmap is decoded again on every frame, from the moving resource picked by
        // leftMoving.
        val bitmap = getBitmap()

        // Index 1 is read as the level, a fraction from 0 to 1, so the array needs at least two
        // entries.
        val audioMax = mRawAudioBytes[1]
        val w = width
        val h = height

        // Cập nhật paint với Shader và Matrix mới
        val paint = bitmapPaint

        // 1. Tạo Shader với bitmap.
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        // --- Logic vẽ cốt lõi ---
        val oneDotBitmap = bitmap.height

        // Only the bottom audioMax share of the bitmap is used; with height 200 and 0.25 the
        // source starts at y 150.
        val offsetY = (oneDotBitmap - oneDotBitmap * audioMax).toInt()
        val bitmapSrcRect = RectF(
            0f, offsetY.toFloat(),
            bitmap.width.toFloat(), oneDotBitmap.toFloat()
        )

        // 3. Xác định vùng đích để vẽ trên View, theo audioMax.
        val destTop = (h - h * audioMax).toInt()
        val finalDrawDestRect = RectF(0f, destTop.toFloat(), w.toFloat(), h.toFloat()) // Vùng đích trên View

        // 4. Điều chỉnh matrix shader để "kéo giãn" hoặc "co lại" vùng bitmapSrcRect
        //    thành vùng finalDrawDestRect.
        bitmapMatrix.setRectToRect(bitmapSrcRect, finalDrawDestRect, Matrix.ScaleToFit.FILL)
        bitmapShader.setLocalMatrix(bitmapMatrix) // Áp dụng matrix này cho shader

        // 5. Gán BitmapShader đã được cấu hình thủ công vào Paint.
        paint.shader = bitmapShader

        // This maps the source rect into the destination in place, so it overwrites
        // finalDrawDestRect with the mapped source area before drawing.
        bitmapMatrix.mapRect(finalDrawDestRect, bitmapSrcRect)

        // 6. Vẽ một hình chữ nhật của finalDrawDestRect.
        canvas.drawRect(finalDrawDestRect, paint) // Dùng finalDrawDestRect để vẽ
        // --- Kết thúc logic vẽ cốt lõi ---
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds leave 50 pixels off the bottom of the view.
        viewBounds.set(0f, 0f, width.toFloat(), (height - 50).toFloat())
    }

    var mRawAudioBytes: FloatArray = floatArrayOf()
}
