/*
 * Carries one view action to run later, for example after it is posted to the view, instead of at
 * once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * An action on a view, run once posted to it; kind 1 shows the soft keyboard for the view.
 */
class ViewActionRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        // Any other kind does nothing; the 0 flags ask for a plain show.
        if (kind == 1) {
            (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
