/*
 * Specialises the base knob for loudness: a thinner arc in its own colour. Every level change,
 * whether from a touch or from setProgress, goes through setProgress and reaches the process
 * listener. The end of a touch turn goes to the operate listener.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.lanrilor.equalizersoundbooster.soundeffects.OnProcessChangeListener

/**
 * The loudness knob, 0..100 % over a 270° arc. Every level change, by touch or from code, goes to
 * the process listener; the operate listener hears when a touch turn ends.
 */
class AnalogRotationView(context: Context, attrs: AttributeSet?) : CircleRotationView(context, attrs) {
    private var onProcessChanged: OnProcessChangeListener? = null
    private var operateListener: OperateListener? = null

    init {
        // Replaces the base class's level colour.
        levelPaint.color = Color.parseColor("#FFFF4FD8")
    }

    /**
     * For example, a 200 px knob gets a 12 px arc instead of the base 16 px.
     */
    override val strokeShare = 0.06f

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
        // Unlike the base setCurrentProgress, a level set from code is reported here too. The
        // listener gets the view and reads getVolumeProgress().
        onProcessChanged?.onProcessChanged(this)
    }

    /**
     * This does not call the base version, so the base progress listener never fires for this
     * view.
     */
    override fun onTouchLevel(level: Int) = setProgress(level)

    override fun onTouchEnd() {
        operateListener?.onOperateEnd()
    }
}
