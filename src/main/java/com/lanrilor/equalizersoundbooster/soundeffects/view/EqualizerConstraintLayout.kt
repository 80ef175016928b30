/*
 * Decides, through a single flag, whether the layout takes every touch before its children see it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that can keep touches from its children, used to lock the equalizer's
 * controls while the equalizer is switched off.
 */
class EqualizerConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var interceptTouch = false

    fun setOnInterceptToucheEvent(intercept: Boolean) {
        interceptTouch = intercept
    }

    /**
     * While the flag is set, every gesture goes to this layout's own onTouchEvent and none reaches
     * the children. Once it is cleared, ConstraintLayout decides as usual.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = interceptTouch || super.onInterceptTouchEvent(ev)
}
