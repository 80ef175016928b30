package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ListPopupWindow

/**
 * type picks the behaviour: 0 for an EqualizerFragment, 1 for a ListPopupWindow, anything else for a
 * ShakeDialogState. A target of the wrong class throws ClassCastException.
 */
class SwitchTouchListener(val target: Any, val type: Int) : View.OnTouchListener {
    /** Type 1: lays the popup out again (show() on a showing popup resizes it). */
    private val resizeRunnable by lazy { Runnable { (target as ListPopupWindow).show() } }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (type) {
            0 -> {
                val f = target as EqualizerFragment
                if (!f.isEqualizerEnabled && event != null && event.action == MotionEvent.ACTION_DOWN) {
                    android.widget.Toast.makeText(f.activity, f.getString(R.string.please_open_equalizer_switch), android.widget.Toast.LENGTH_SHORT).show()
                }
                // Returning false leaves the event to the view's own handling, so the toast is
                // only a hint.
                return false
            }
            1 -> {
                // Types other than 0 require a non-null event and throw otherwise.
                val action = event!!.action
                val x_axis = event.x.toInt()
                val y_axis = event.y.toInt()
                val h = target as ListPopupWindow
                // A press inside the showing popup schedules the runnable, releasing cancels it.
                if (action == MotionEvent.ACTION_DOWN && h.isShowing && x_axis in 0 until h.width && y_axis in 0 until h.height) {
                    // The runnable fires 250 ms after the press unless ACTION_UP removes it first.
                    h.anchorView?.postDelayed(resizeRunnable, 250)
                    return false
                }
                if (action == MotionEvent.ACTION_UP) {
                    h.anchorView?.removeCallbacks(resizeRunnable)
                    return false
                }
                return false
            }
            else -> {
                if (event!!.action == MotionEvent.ACTION_UP) {
                    target as ShakeDialogState
                    target.dialog.dismiss()
                }
                // Every event is consumed here, but only ACTION_UP dismisses the dialog.
                return true
            }
        }
    }
}
